/*
 * Shows one member's stored health readings (uric acid, blood glucose, blood pressure) as line
 * charts with threshold lines, plus pie charts of normal, borderline and over-limit counts.
 * onCreateView binds the chart views, loads the typeface and reads the active member's rows into
 * rawDBData. onViewCreated then configures every chart from that list, so the read must come
 * first. generateChartLineData turns rows into line series keyed by row index with date labels,
 * and the check*Data methods sort readings into three counts that setPiechartData turns into
 * slices. fragmentFirst holds this instance only while its view exists.
 */
package com.quavidex.healthscan1;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.quavidex.healthscan1.databinding.MainFragmentBinding;
import com.quavidex.healthscan1.entity.MyDBHelper;
import com.quavidex.healthscan1.utils.ConfigParameter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class MainFragment extends Fragment implements OnChartValueSelectedListener
{
    /**
     * Tag for the error and info lines; several debug lines use "cc" instead.
     */
    private final String TAG = MainFragment.class.getSimpleName();
    private MainFragmentBinding binding;
    /**
     * Static handle to the instance whose view exists; set in onCreateView and reset to null in
     * onDestroyView.
     */
    public static Fragment fragmentFirst = null;

    private PieChart GLUPiechart;
    private PieChart UAPiechart;
    public PieChart highBPPieChart;
    public PieChart lowBPPieChart;
    public LineChart lineChartBloodPressure;
    public LineChart lineChartUA;
    public LineChart lineChartGLU;
    public LineChart gluTrendLine;
    public LineChart uaTrendLine;

    private int mainColor = 0x6200EE;
    private Typeface tfRegular;
    /**
     * Replaced in onCreateView by readDatabase, which can return null, so every reader checks for
     * both null and empty.
     */
    private ArrayList<ScanItem> rawDBData = new ArrayList<>();


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated with attachToParent false because the fragment hands the root back to the
        // framework itself.
        binding = MainFragmentBinding.inflate(inflater, container, false);
        highBPPieChart = binding.highBloodPressurePieChart;
        lowBPPieChart = binding.lowBloodPressurePieChart;
        lineChartBloodPressure = binding.lineChartBloodPressure;
        lineChartUA = binding.lineChartUA;
        lineChartGLU = binding.lineChartGLU;
        GLUPiechart = binding.piechartGLU;
        UAPiechart = binding.piechartUA;
        gluTrendLine = binding.GLULineChartTrend;
        uaTrendLine = binding.UALineChartTrend;
        // Loaded once here because the limit-line labels and pie entry labels configured in
        // onViewCreated both use it.
        tfRegular = Typeface.createFromAsset(getContext().getAssets(), "OpenSans-Regular.ttf");

        fragmentFirst = this;

        //get data from db
        rawDBData = readDatabase();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Line chart UA
        lineChartUA.setDrawGridBackground(false);

        // Only position and lines are set here; generateChartLineData later installs the
        // date-label formatter on this same axis.
        XAxis xAxis = lineChartUA.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        YAxis leftAxis = lineChartUA.getAxisLeft();
        YAxis rightAxis = lineChartUA.getAxisRight();
        rightAxis.setEnabled(false);
        // Fixes the bottom of the scale at zero so readings are not exaggerated by auto-scaling.
        leftAxis.setAxisMinimum(0f);

        // The yellow line sits at UA_OK and the red one at UA_EDGE, the same bounds checkUAData
        // uses to sort readings into slight and dangerous.
        LimitLine ub_llua = new LimitLine(ConfigParameter.UA_OK, "尿酸临界线");
        ub_llua.setLineWidth(4f);
        ub_llua.enableDashedLine(10f,10f,0f);
        ub_llua.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ub_llua.setTextSize(10f);
        ub_llua.setTypeface(tfRegular);
        ub_llua.setLineColor(Color.YELLOW);
        leftAxis.addLimitLine(ub_llua);
        LimitLine ub_ulua = new LimitLine(ConfigParameter.UA_EDGE, "尿酸超标线");
        ub_ulua.setLineWidth(4f);
        ub_ulua.enableDashedLine(10f,10f,0f);
        ub_ulua.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ub_ulua.setTextSize(10f);
        ub_ulua.setTypeface(tfRegular);
        ub_ulua.setLineColor(Color.RED);
        leftAxis.addLimitLine(ub_ulua);

        // Returns null when there are no rows, so the chart then gets no data.
        LineData data = generateChartLineData(CHECK_TYPE.UA, xAxis);
        lineChartUA.setData(data);
        lineChartUA.animateX(750);


        lineChartUA.setDescription(null);

        //enable interactions
        lineChartUA.setTouchEnabled(true);

        // The size check covers the null return on empty data; otherwise the list always holds
        // normal, slight and dangerous counts in that order.
        ArrayList<Integer> piedata = checkUAData();
        if(piedata == null || piedata.size() != 3)
        {
            UAPiechart.setVisibility(View.GONE);
            Log.d("cc", "no ua data");
        }
        else
        {
            Description des = new Description();
            des.setText("尿酸正常度");
            setPiechart(UAPiechart, des);
            // The empty description gives the pie data set no legend label.
            setPiechartData(UAPiechart, piedata.get(0), piedata.get(1), piedata.get(2),"");
        }

        //linechart GLU
        lineChartGLU.setDrawGridBackground(false);
        lineChartGLU.setTouchEnabled(true);

        XAxis xAxisGLU = lineChartGLU.getXAxis();
        xAxisGLU.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisGLU.setDrawGridLines(false);
        xAxisGLU.setDrawAxisLine(true);

        YAxis leftAxisGLU = lineChartGLU.getAxisLeft();
        leftAxisGLU.setAxisMinimum(0f);

        YAxis rightAxisGLU = lineChartGLU.getAxisRight();
        rightAxisGLU.setEnabled(false);

        //GLU low border line
        LimitLine ub_ll = new LimitLine(ConfigParameter.GLU_OK, "血糖临界线");
        ub_ll.setLineWidth(4f);
        ub_ll.enableDashedLine(10f,10f,0f);
        ub_ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ub_ll.setTextSize(10f);
        ub_ll.setTypeface(tfRegular);
        ub_ll.setLineColor(Color.YELLOW);
        leftAxisGLU.addLimitLine(ub_ll);

        //GLU high border line
        LimitLine lb_ul = new LimitLine(ConfigParameter.GLU_EDGE, "血糖超标线");
        lb_ul.setLineWidth(4f);
        lb_ul.enableDashedLine(10f,10f,0f);
        lb_ul.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        lb_ul.setTextSize(10f);
        lb_ul.setTypeface(tfRegular);
        lb_ul.setLineColor(Color.RED);
        leftAxisGLU.addLimitLine(lb_ul);

        LineData GLU_data = generateChartLineData(CHECK_TYPE.GLU, xAxisGLU);
        lineChartGLU.setData(GLU_data);
        lineChartGLU.animateX(750);

        lineChartGLU.setDescription(null);

        ArrayList<Integer> GLUdata = checkGLUData();
        if(GLUdata == null || GLUdata.size() != 3)
        {
            GLUPiechart.setVisibility(View.GONE);
            Log.d("cc", "no glu data");
        }
        else
        {
            Description des = new Description();
            des.setText("血糖正常度");
            setPiechart(GLUPiechart, des);
            setPiechartData(GLUPiechart, GLUdata.get(0), GLUdata.get(1), GLUdata.get(2),"");
        }





        //blood pressure data
        lineChartBloodPressure.setDrawGridBackground(false);
        XAxis xAxisBP = lineChartBloodPressure.getXAxis();
        xAxisBP.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisBP.setDrawGridLines(false);
        xAxisBP.setDrawAxisLine(true);

        YAxis leftAxisBP = lineChartBloodPressure.getAxisLeft();
        YAxis rightAxisBP = lineChartBloodPressure.getAxisRight();
        rightAxisBP.setEnabled(false);
        leftAxisBP.setAxisMinimum(0f);

        // These three lines mark HIGH_PRESSURE_HIGH, HIGH_PRESSURE_LOW and LOW_PRESSURE_LOW;
        // LOW_PRESSURE_HIGH, which checkLowPressureData also tests, gets no line.
        LimitLine llBP1 = new LimitLine(ConfigParameter.HIGH_PRESSURE_HIGH, "高压超高临界线");
        llBP1.setLineWidth(4f);
        llBP1.enableDashedLine(10f,10f,0f);
        llBP1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llBP1.setTextSize(10f);
        llBP1.setTypeface(tfRegular);
        llBP1.setLineColor(Color.RED);
        leftAxisBP.addLimitLine(llBP1);
        LimitLine llBP4 = new LimitLine(ConfigParameter.HIGH_PRESSURE_LOW, "高压低压临界线");
        llBP4.setLineWidth(4f);
        llBP4.enableDashedLine(10f,10f,0f);
        llBP4.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llBP4.setTextSize(10f);
        llBP4.setTypeface(tfRegular);
        llBP4.setLineColor(Color.RED);
        leftAxisBP.addLimitLine(llBP4);
        LimitLine llBP2 = new LimitLine(ConfigParameter.LOW_PRESSURE_LOW, "低压超低临界线");
        llBP2.setLineWidth(4f);
        llBP2.enableDashedLine(10f,10f,0f);
        llBP2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llBP2.setTextSize(10f);
        llBP2.setTypeface(tfRegular);
        llBP2.setLineColor(Color.RED);
        leftAxisBP.addLimitLine(llBP2);

        // For blood pressure the result holds two series, diastolic and systolic, on the same
        // axis.
        LineData BloodPreData = generateChartLineData(CHECK_TYPE.BLOOD_PRESSURE, xAxisBP);
        lineChartBloodPressure.setData(BloodPreData);
        lineChartBloodPressure.animateX(750);

        lineChartBloodPressure.setDescription(null);

        //enable interactions
        lineChartBloodPressure.setTouchEnabled(true);

        //high blood pressure piechart
        ArrayList<Integer> highPiechartdata = checkHighPressureData();
        if(highPiechartdata == null || highPiechartdata.size() != 3)
        {
            highBPPieChart.setVisibility(View.GONE);
            Log.d("cc", "no ua data");
        }
        else
        {
            Description des = new Description();
            des.setText("高血压正常度");
            setPiechart(highBPPieChart, des);
            setPiechartData(highBPPieChart, highPiechartdata.get(0), highPiechartdata.get(1), highPiechartdata.get(2),"");
        }

        //low pressure
        ArrayList<Integer> lowPiechartdata = checkLowPressureData();
        if(lowPiechartdata == null || lowPiechartdata.size() != 3)
        {
            lowBPPieChart.setVisibility(View.GONE);
            Log.d("cc", "no ua data");
        }
        else
        {
            Description des = new Description();
            des.setText("低血压正常度");
            setPiechart(lowBPPieChart, des);
            // The middle count is passed as a literal 0, so this pie always has just the green and
            // red slices.
            setPiechartData(lowBPPieChart, lowPiechartdata.get(0), 0, lowPiechartdata.get(2),"");
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view references once the view is gone; the fragment
        // object itself may outlive it.
        binding = null;
        fragmentFirst = null;
    }

    /**
     * Builds the line series for one reading type from rawDBData. Each row's x value is its index
     * i in read order, which keeps the label list aligned with the points. A value of 0 or less is
     * treated as "not measured": the point is skipped but its index and label stay, leaving a gap.
     * Example: ua values 0, 420, 350 give entries (1,420) and (2,350), while all three dates stay
     * in the label list. Returns null when there are no rows.
     */
    private LineData generateChartLineData(CHECK_TYPE checkType, XAxis xAxis)
    {
        ArrayList<Entry> values = new ArrayList<Entry>();
        ArrayList<Entry> lowPressureValues = new ArrayList<>();

        if(rawDBData == null || rawDBData.size() == 0)
        {
            return null;
        }

        int size = rawDBData.size();
        Log.e("cc", "DB raw data size is " + size);
        // Uses the device locale's default date-time style, so label text and length differ
        // between devices.
        DateFormat DFormat = DateFormat.getDateTimeInstance();
        Date d;

        String showLable = "";
        //bind date to X label
        ArrayList<String> data = new ArrayList<>();

        for (int i = 0; i < size; i++) {
            ScanItem item = rawDBData.get(i);
            // e2 is filled only in the blood-pressure case; the other cases leave it null.
            Entry e = null;   //Only Blood pressure will use this "e2"
            Entry e2 = null;
            d = new Date(item.updateTime);
            String date = DFormat.format(d);
            data.add(date);
            switch (checkType)
            {
                case UA:
                {
                    e = new Entry(i, item.ua);
                    showLable = "尿酸";
                    break;
                }
                case GLU:
                {
                    e = new Entry(i, item.glu);
                    showLable = "血糖";
                    break;
                }
                case BLOOD_PRESSURE:
                {
                    e = new Entry(i, item.highPressure);
                    e2 = new Entry(i, item.lowPressure);
                    showLable = "高压";
                    break;
                }
                default:
                    // Any other type gets -1 so the positive check below drops it.
                    e = new Entry(i, -1);
                    break;
            }
            // A diastolic point is added only when the same row's systolic value is also positive,
            // so a row with only diastolic pressure shows nothing.
            if(e.getY() > 0)
            {
                values.add(e);
                if(checkType == CHECK_TYPE.BLOOD_PRESSURE)
                {
                    if(e2.getY()>0)
                    {
                        lowPressureValues.add(e2);
                    }
                }
            }
        }
        // The chart asks for labels by float x value; casting back to int indexes the date list
        // built above, which the formatter keeps a reference to.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (data.size() == 0)
                {
                    return null;
                }
                return data.get((int) value);
            }
        });
        // Full date-time strings are long, so they are slanted to reduce overlap between
        // neighbouring labels.
        xAxis.setLabelRotationAngle(30);

        ArrayList<ILineDataSet> sets = new ArrayList<>();

        // showLable is set the same way on every loop pass, so its last value names the series; it
        // stays empty only if the loop never ran.
        LineDataSet d1 = new LineDataSet(values, showLable+"数据");
        d1.setLineWidth(1f);
        d1.setCircleRadius(4f);
        d1.setColor(Color.rgb(98,0,238));
        d1.setDrawCircleHole(false);
        d1.setCircleColor(Color.rgb(98,0,238));
        d1.setDrawValues(true);
        d1.setValueTextSize(13f);
        d1.setDrawFilled(true);

        // The diastolic set is added before the systolic one, so it comes first in the LineData
        // and the legend.
        if(checkType == CHECK_TYPE.BLOOD_PRESSURE)
        {
            LineDataSet d2 = new LineDataSet(lowPressureValues, "低压数据");
            d2.setLineWidth(1f);
            d2.setCircleRadius(4f);
            d2.setColor(Color.YELLOW);
            d2.setDrawCircleHole(false);
            d2.setCircleColor(Color.rgb(255,255,0));
            d2.setDrawValues(true);
            d2.setValueTextSize(13f);
            d2.setDrawFilled(true);
            sets.add(d2);
        }

        sets.add(d1);

        return new LineData(sets);
    }

    //read db data into rawDBData stored in ScanItem format
    private ArrayList<ScanItem> readDatabase()
    {
        SharedPreferences sp = getContext().getSharedPreferences("sp_file", Context.MODE_PRIVATE);
        String member = sp.getString("current_set_active_member",null);
        if(StringUtils.isBlank(member))
        {
            Log.e(TAG,"Fatal Error :No main user and member id stored in sp");
            return null;
        }
        String[] selectionArgs = { member };

        MyDBHelper dbInstance = MyDBHelper.getInstance(getContext());
        SQLiteDatabase database = dbInstance.getReadableDatabase();
        Cursor cursor = null;
        try
        {
            // Any exception is printed and swallowed, leaving cursor null so the check below
            // returns null.
            cursor = database.query("TABLE_RECORD", null,
                    "main_user_and_member_id=?", selectionArgs,null,null,null);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        if(cursor == null || cursor.getCount() == 0 )
        {
            Log.e(TAG,"get nothing from db; raw local data is null");
            // An empty cursor is still closed before returning.
            if(cursor != null)
            {
                cursor.close();
            }
            return null;
        }
        else
        {
            ArrayList<ScanItem> rawDBData = new ArrayList<ScanItem>();
            int ua;
            float glu;
            long time;
            int highPressure;
            int lowPressure;

            while(cursor.moveToNext())
            {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                // which is not caught here.
                ua = cursor.getInt(cursor.getColumnIndexOrThrow("ua"));
                glu = cursor.getFloat(cursor.getColumnIndexOrThrow("glu"));
                time = cursor.getLong(cursor.getColumnIndexOrThrow("update_time"));

                highPressure = cursor.getInt(cursor.getColumnIndexOrThrow("high_pressure"));
                lowPressure = cursor.getInt(cursor.getColumnIndexOrThrow("low_pressure"));

                ScanItem item = new ScanItem();
                item.ua = ua;
                item.glu = glu;
                item.updateTime = time;
                item.highPressure = highPressure;
                item.lowPressure = lowPressure;
                rawDBData.add(item);
            }
            // The cursor and the database are both closed only after every row has been copied
            // into ScanItem objects.
            cursor.close();
            database.close();

            return rawDBData;

        }
    }

    /**
     * Applies the shared pie styling: percentage values, a white centre hole with a translucent
     * ring, touch rotation, and a legend outside the chart at top right. This fragment is
     * registered as the selection listener, but its callbacks do nothing, so tapping only
     * highlights a slice.
     */
    private void setPiechart(PieChart pieChart, Description des)
    {
        // With percent values on, each slice shows its share of the total, and PercentFormatter in
        // setPiechartData appends the % sign.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(true);

        pieChart.setDescription(des);

        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(48f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);
        // The centre text repeats the description text, so the same title shows both in the hole
        // and as the description.
        pieChart.setCenterText(des.getText());

        pieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        pieChart.setOnChartValueSelectedListener(this);

        pieChart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelTypeface(tfRegular);
        pieChart.setEntryLabelTextSize(12f);

    }

    /**
     * Intentionally empty; selection only changes the highlight.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Counts positive systolic readings as normal only when strictly between HIGH_PRESSURE_LOW and
     * HIGH_PRESSURE_HIGH. A reading exactly equal to either bound counts as dangerous, and
     * readings of 0 or less are ignored. Returns null when there are no rows, otherwise [normal,
     * 0, dangerous].
     */
    private ArrayList<Integer> checkHighPressureData()
    {
        ArrayList<Integer> result = new ArrayList<>();

        if(rawDBData == null || rawDBData.size() == 0)
        {
            Log.i(TAG,"rawDBData is null at checkHighPressureData");
            return null;
        }


        int normal = 0;
        int slight = 0;
        int dangerous = 0;

        for(int i=0; i<rawDBData.size(); i++)
        {
            ScanItem item = rawDBData.get(i);
            if(item.highPressure > 0)
            {
                if(item.highPressure >ConfigParameter.HIGH_PRESSURE_LOW && item.highPressure<ConfigParameter.HIGH_PRESSURE_HIGH)
                {
                    normal++;
                }
                else
                {
                    dangerous++;
                }
            }
        }
        result.add(normal);
        result.add(slight);
        result.add(dangerous);

        return result;
    }

    /**
     * Positive diastolic readings from LOW_PRESSURE_LOW through LOW_PRESSURE_HIGH inclusive count
     * as normal; anything outside counts as dangerous. This differs from the systolic check, where
     * both bounds count as dangerous. The middle count stays 0.
     */
    private ArrayList<Integer> checkLowPressureData()
    {
        ArrayList<Integer> result = new ArrayList<>();

        if(rawDBData == null || rawDBData.size() == 0)
        {
            Log.e(TAG,"rawDBData at checkLowPressureData is null");
            return null;
        }


        int normal = 0;
        int slight = 0;
        int dangerous = 0;

        for(int i=0; i<rawDBData.size(); i++)
        {
            ScanItem item = rawDBData.get(i);
            if(item.lowPressure > 0)
            {
                if(item.lowPressure >ConfigParameter.LOW_PRESSURE_HIGH || item.lowPressure<ConfigParameter.LOW_PRESSURE_LOW)
                {
                    dangerous++;
                }
                else
                {
                    normal++;
                }
            }
        }
        result.add(normal);
        result.add(slight);
        result.add(dangerous);

        return result;
    }



    /**
     * Sorts positive uric-acid readings three ways: below UA_OK is normal, from UA_OK up to but
     * excluding UA_EDGE is slight, and UA_EDGE or above is dangerous. Zero readings are skipped,
     * so the three counts can add up to fewer than the number of rows.
     */
    private ArrayList<Integer> checkUAData()
    {
        if(rawDBData == null || rawDBData.size() == 0)
        {
            Log.i(TAG,"raw db data is null at checkUAData");
            return null;
        }

        ArrayList<Integer> result = new ArrayList<>();

        int normal = 0;
        int slight = 0;
        int dangerous = 0;

        for(int i=0; i<rawDBData.size(); i++)
        {
            ScanItem item = rawDBData.get(i);

            if(item.ua >0)
            {
                if(item.ua<ConfigParameter.UA_OK)
                {
                    normal++;
                }
                else if(item.ua>=ConfigParameter.UA_OK && item.ua<ConfigParameter.UA_EDGE)
                {
                    slight++;
                }
                else
                {
                    dangerous++;
                }
            }

        }

        result.add(normal);
        result.add(slight);
        result.add(dangerous);

        return result;
    }

    /**
     * Same three-way split as checkUAData, applied to the float glucose value against GLU_OK and
     * GLU_EDGE, skipping readings of 0 or less.
     */
    private ArrayList<Integer> checkGLUData()
    {
        if(rawDBData == null || rawDBData.size() == 0)
        {
            Log.i(TAG,"raw db data is null at checkGLUData");
            return null;
        }

        ArrayList<Integer> result = new ArrayList<>();

        int normal = 0;
        int slight = 0;
        int dangerous = 0;

        for(int i=0; i<rawDBData.size(); i++)
        {
            ScanItem item = rawDBData.get(i);

            if(item.glu >0)
            {
                if(item.glu<ConfigParameter.GLU_OK)
                {
                    normal++;
                }
                else if(item.glu>=ConfigParameter.GLU_OK && item.glu<ConfigParameter.GLU_EDGE)
                {
                    slight++;
                }
                else
                {
                    dangerous++;
                }
            }
        }

        result.add(normal);
        result.add(slight);
        result.add(dangerous);

        return result;
    }

    /**
     * Builds pie slices whose colours line up by position with the entries list. Normal (green)
     * and over-limit (red) slices are always added, even at zero, while the yellow borderline
     * slice appears only when its count is non-zero. Example: counts 5, 0, 2 give two slices shown
     * as about 71% and 29%.
     */
    private void setPiechartData(PieChart pieChart, int normalCount, int slightCount, int dangerCount, String description) {

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        entries.add(new PieEntry(normalCount, "正常数据"));
        colors.add(Color.GREEN);

        if(slightCount != 0)
        {
            entries.add(new PieEntry(slightCount, "临界数据"));
            colors.add(Color.YELLOW);
        }

        entries.add(new PieEntry(dangerCount, "超标数据"));
        colors.add(Color.RED);


        PieDataSet dataSet = new PieDataSet(entries, description);

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        pieChart.setData(data);

        // undo all highlights
        pieChart.highlightValues(null);

        // Forces a redraw so the new data appears right away.
        pieChart.invalidate();
    }

    /**
     * Writes 30 rows of random readings for the active member into db_health_note_server, all
     * sharing one timestamp. The ranges are: glucose from 3 up to but excluding 8, uric acid 100
     * to 599, systolic 90 to 159, diastolic 50 to 89, with integer values truncated toward zero.
     */
    private void insertData2DB()
    {
        MyDBHelper dbInstance = MyDBHelper.getInstance(getContext());
        SQLiteDatabase sql = dbInstance.getWritableDatabase();
        Date date = new Date();
        SharedPreferences sp = getContext().getSharedPreferences("sp_file", Context.MODE_PRIVATE);
        String member = sp.getString("current_set_active_member",null);
        if(StringUtils.isBlank(member))
        {
            Log.e(TAG,"Fatal Error :No main user and member id stored in sp");
            return;
        }

        for(int i=0; i<30; i++)
        {
            float glu1 = (float) ((Math.random() * 5) + 3);
            int ua1 = (int) ((Math.random() * 500) + 100);
            int highPresure = (int) ((Math.random() * 70) + 90);
            int lowPresure = (int) ((Math.random() * 40) + 50);

            ContentValues cv = new ContentValues();
            cv.put("main_user_and_member_id", member);
            cv.put("glu", glu1);
            cv.put("ua", ua1);
            cv.put("high_pressure", highPresure);
            cv.put("low_pressure", lowPresure);
            cv.put("update_time", date.getTime()); //long
            // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails; either
            // value is only logged.
            long rn = sql.insert("db_health_note_server", null, cv);
            Log.d("cc", "db insert at row No." + rn);
        }
        sql.close();
    }
}
