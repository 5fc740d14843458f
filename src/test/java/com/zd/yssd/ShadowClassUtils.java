/*
 * Robolectric runs this static method in place of ClassUtils's. It takes each class-path entry in
 * turn: a folder is listed at the package's subfolder, a jar is scanned entry by entry. Either way
 * only classes directly in the package are named, never those of subpackages.
 */
package com.zd.yssd;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The host's part of ARouter.init: on a device ClassUtils lists a package's classes from the APK's
 * dex files; Robolectric has none, so this lists them from the class path (folders and jars).
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        // "a.b" becomes "a/b/", used as the folder path and as the jar entry prefix.
        String path = packageName.replace('.', '/') + "/";
        for (String element : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(element);
            if (file.isDirectory()) {
                File[] files = new File(file, path).listFiles();
                // listFiles gives null when this entry has no such folder.
                if (files == null) continue;
                for (File f : files) {
                    // Subfolders are skipped; inner classes such as Outer$Inner.class are named as
                    // well.
                    if (f.getName().endsWith(".class")) names.add(packageName + "." + f.getName().replace(".class", ""));
                }
            } else if (file.getName().endsWith(".jar") && file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        // No further slash after the prefix keeps out subpackages; dropping 6
                        // characters strips ".class".
                        if (name.startsWith(path) && name.endsWith(".class") && name.indexOf('/', path.length()) < 0) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        // A set, so a class found in both a folder and a jar is named once; empty when nothing
        // matches.
        return names;
    }
}
