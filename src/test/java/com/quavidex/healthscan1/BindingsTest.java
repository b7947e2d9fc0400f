/*
 * Inflates five generated view bindings under Robolectric from the application's inflater and
 * checks that one field of each binding holds the view with the matching id in R.
 */
package com.quavidex.healthscan1;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.quavidex.healthscan1.databinding.FragmentUserProfileBinding;
import com.quavidex.healthscan1.databinding.MainFragmentBinding;
import com.quavidex.healthscan1.databinding.ManualInputFragmentBinding;
import com.quavidex.healthscan1.databinding.MobileRegLayoutBinding;
import com.quavidex.healthscan1.databinding.PrivacyLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /** bind() throws on the first bound view that its layout lacks under R.java's id. */
    @Test
    public void everyBindingFindsEachOfItsViews() {
        // The application context is enough here, because inflate(inflater) builds each layout
        // without a parent and needs no activity.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // inflate() already fails on any missing view, so each check confirms that a field was
        // wired to the right id, such as lineChartUA to R.id.lineChartUA.
        assertEquals(R.id.lineChartUA, MainFragmentBinding.inflate(inflater).lineChartUA.getId());
        assertEquals(R.id.birthdayPick, FragmentUserProfileBinding.inflate(inflater).birthdayPick.getId());
        assertEquals(R.id.spo2, ManualInputFragmentBinding.inflate(inflater).spo2.getId());
        assertEquals(R.id.login_commit_btn, MobileRegLayoutBinding.inflate(inflater).loginCommitBtn.getId());
        // Binding fields are camel-cased from the ids, so view_2 becomes view2 and
        // login_commit_btn becomes loginCommitBtn.
        assertEquals(R.id.view_2, PrivacyLayoutBinding.inflate(inflater).view2.getId());
    }
}
