package ru.zenleren.android;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.di.AppComponent;

import logging.LogRegistry;
import logging.LogTree;

/**
 * The application: its component manager builds the app component on first use, and it plants
 * the log tree that writes filesDir/logs/vtx-current.log (the diagnostics screen and zip read it).
 */
public final class VertexApplication extends Application implements H1.b_2 {
    private final Object lock = new Object();
    private volatile AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        plant(new FileLogTree(new File(getFilesDir(), "logs")));
        LogRegistry.FOREST.tag("vtx-app").info("started");
    }

    @Override
    public final Object c() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new AppComponent(new G1.a_2(this));
                }
            }
        }
        return component;
    }

    private static void plant(LogTree tree) {
        synchronized (LogRegistry.trees) {
            // One file tree: a new application (as under a test host) replaces the last one's.
            LogRegistry.trees.removeIf(planted -> planted instanceof FileLogTree);
            LogRegistry.trees.add(tree);
            LogRegistry.treeArray = (LogTree[]) LogRegistry.trees.toArray(new LogTree[0]);
        }
    }

    /** Appends each line to vtx-current.log (and logcat); past 512 KiB it becomes vtx-previous.log. */
    static final class FileLogTree extends LogTree {
        private static final long MAX_BYTES = 512 * 1024;
        private static final String LEVELS = "??VDIWEA";
        private final File dir;
        private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

        FileLogTree(File dir) {
            this.dir = dir;
        }

        @Override
        public synchronized void log(int priority, String tag, String message, Throwable t) {
            String name = tag == null ? "vtx" : tag;
            Log.println(priority, name, message);
            File current = new File(dir, "vtx-current.log");
            try {
                dir.mkdirs();
                if (current.length() > MAX_BYTES) {
                    current.renameTo(new File(dir, "vtx-previous.log"));
                }
                try (Writer out = new FileWriter(current, true)) {
                    out.write(time.format(new Date()) + " " + LEVELS.charAt(priority & 7) + "/" + name + ": " + message + "\n");
                }
            } catch (IOException e) {
                Log.w("vtx-app", "log file not written", e);
            }
        }
    }
}
