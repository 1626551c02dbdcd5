/*
 * Checks that every view-binding class listed in the two source packages can inflate its layout.
 * For each package it reads the file names ending in Binding.java from the source tree, loads each
 * class, and calls its static inflate method through reflection inside one themed
 * AppCompatActivity. Failures are collected, not thrown, so a single run reports every broken
 * layout; describe condenses each one to its cause chain and the first app frame.
 */
package com.tw.evmeza.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Every generated *Binding class of both packages inflates its layout in a themed
 * Activity and binds every view it names.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    private static final String[] PACKAGES = {"com.tw.evmeza.databinding", "com.brabelor.library.databinding"};

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // An AppCompatActivity gives the inflater a theme, which layouts that resolve theme
        // attributes need.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : PACKAGES) {
            // The path is relative, so the test needs the app module's directory as its working
            // directory.
            File dir = new File("src/main/java/" + pkg.replace('.', '/'));
            // A TreeSet sorts the names, so bindings are visited and failures reported in a fixed
            // alphabetical order.
            TreeSet<String> names = new TreeSet<>();
            for (String file : dir.list()) {
                if (file.endsWith("Binding.java")) {
                    names.add(file.substring(0, file.length() - ".java".length()));
                }
            }
            for (String name : names) {
                count++;
                Class<?> type = Class.forName(pkg + "." + name);
                // Each binding gets its own new parent, so children attached by one binding do not
                // pile up under the next.
                ViewGroup parent = new FrameLayout(activity);
                try {
                    Object binding;
                    try {
                        // Most bindings have inflate(inflater, parent, attach). Passing false
                        // builds the views without adding them to the parent.
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        binding = inflate.invoke(null, inflater, parent, false);
                    } catch (NoSuchMethodException merge) {
                        // Bindings of a merge-rooted layout have only the two-argument inflate,
                        // which always attaches to the parent, because a merge needs one.
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        binding = inflate.invoke(null, inflater, parent);
                    }
                    if (((ViewBinding) binding).getRoot() == null) {
                        failures.add(pkg + "." + name + ": no root");
                    }
                } catch (InvocationTargetException e) {
                    // Only exceptions thrown inside inflate are collected. A missing class or
                    // method, or a failing cast, aborts the whole test.
                    failures.add(pkg + "." + name + ": " + describe(e.getCause()));
                }
            }
        }
        // Expecting more than 800 bindings catches a wrong working directory or an empty listing;
        // in either case the loop would otherwise pass having checked nothing.
        assertTrue("no bindings found", count > 800);
        assertTrue(failures.size() + " of " + count + " bindings fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** The innermost cause and the first frame of app code, enough to find the layout or view. */
    private static String describe(Throwable t) {
        Throwable root = t;
        StringBuilder sb = new StringBuilder(t.toString());
        // Follows the cause chain to its end and appends each cause after " <- ". For example, an
        // InflateException caused by a NullPointerException gives "InflateException… <-
        // NullPointerException…".
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
            sb.append(" <- ").append(root);
        }
        // The frames of the innermost cause are scanned, and only the first frame in an app
        // package is appended, so library frames are skipped and the message points at the failing
        // layout or view.
        for (StackTraceElement e : root.getStackTrace()) {
            String c = e.getClassName();
            if (c.startsWith("com.tw.") || c.startsWith("com.brabelor.") || c.startsWith("com.ag.")) {
                sb.append(" at ").append(e);
                break;
            }
        }
        return sb.toString();
    }
}
