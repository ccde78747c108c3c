/*
 * Helpers that wrap one FragmentManager transaction each: add a fragment to a container, replace a
 * container's content with an optional back-stack entry, or remove every fragment the manager
 * lists. Each method begins and commits its own transaction, so separate calls are never batched
 * together.
 */
package com.clj.blesample.base.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment 的添加、替换、移除
 */
public class FragmentUtils {

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().add(containerId, fragment).commit();
    }

    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            // A null name is passed, so this entry can be popped but cannot be looked up by name.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** 在 from 所在的容器里换成 to */
    public static void replaceFragment(Fragment from, Fragment to, boolean addToBackStack) {
        replaceFragment(from.getFragmentManager(), to, from.getId(), addToBackStack);
    }

    public static void removeAllFragments(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commit();
    }
}
