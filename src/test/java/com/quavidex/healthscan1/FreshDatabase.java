package com.quavidex.healthscan1;

import com.quavidex.healthscan1.entity.MyDBHelper;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/** Robolectric keeps statics across tests: drops MyDBHelper's singleton so that each test opens its own database. */
public class FreshDatabase extends ExternalResource {
    @Override
    protected void before() throws Exception {
        // This must match MyDBHelper's static field name, or getDeclaredField throws
        // NoSuchFieldException.
        Field helper = MyDBHelper.class.getDeclaredField("dbHelper");
        helper.setAccessible(true);
        helper.set(null, null);
    }
}
