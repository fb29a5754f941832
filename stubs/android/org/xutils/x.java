// Stands in for xUtils3's entry point (org.xutils.x): x.Ext.init and x.http().
package org.xutils;

import android.app.Application;

import org.xutils.http.HttpManager;

public final class x {

    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static class Ext {
        /** Requests here need no application state, so there is nothing to set up. */
        public static void init(Application app) {
        }
    }
}
