// Stand-in for RePlugin's host API: installs plugin APKs into the host's "p_a" folder and keeps their list; it runs no plugin activity.
package com.qihoo360.replugin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexClassLoader;

/**
 * A plugin is installed as "<alias>-<versionCode>.jar" in the host's private folder "p_a" (native
 * libraries would go to "p_n/<alias>-<versionCode>", which the stand-in leaves empty); the list
 * is read back from that folder when the host starts. The alias is the APK's package name. Starting
 * a plugin activity is answered false, as the stand-in has no pit activities to run it in.
 */
public class RePlugin {
    private static final Map<String, PluginInfo> sPlugins = new HashMap<>();
    private static final Set<String> sCertSignatures = new HashSet<>();
    private static final Map<String, ComponentName> sHookingClasses = new HashMap<>();
    private static RePluginConfig sConfig = new RePluginConfig();
    private static boolean sDebuggerEnabled;

    public static class App {
        public static void attachBaseContext(Application application, RePluginConfig config) {
            RePluginInternal.sAppContext = application;
            sConfig = config != null ? config : new RePluginConfig();
        }

        /** Reads back the plugins installed in earlier runs. */
        public static void onCreate() {
            synchronized (sPlugins) {
                sPlugins.clear();
                File[] files = pluginDir().listFiles();
                for (File file : files == null ? new File[0] : files) {
                    String name = file.getName();
                    int dash = name.lastIndexOf('-');
                    if (name.endsWith(".jar") && dash > 0) {
                        try {
                            int version = Integer.parseInt(name.substring(dash + 1, name.length() - 4));
                            put(newInfo(name.substring(0, dash), version, file));
                        } catch (NumberFormatException ignored) {
                            // not a file this host installed
                        }
                    }
                }
            }
        }
    }

    private static File pluginDir() {
        return RePluginInternal.getAppContext().getDir("p_a", Context.MODE_PRIVATE);
    }

    private static PluginInfo newInfo(String alias, int version, File file) {
        File nativeLibs = new File(RePluginInternal.getAppContext().getDir("p_n", Context.MODE_PRIVATE), alias + "-" + version);
        return new PluginInfo(alias, version, file, nativeLibs);
    }

    private static void put(PluginInfo info) {
        PluginInfo old = sPlugins.get(info.getAlias());
        if (old == null || old.getVersion() <= info.getVersion()) {
            sPlugins.put(info.getAlias(), info);
        }
    }

    public static List<PluginInfo> getPluginInfoList() {
        synchronized (sPlugins) {
            return new ArrayList<>(sPlugins.values());
        }
    }

    public static boolean isPluginInstalled(String pluginName) {
        synchronized (sPlugins) {
            return sPlugins.containsKey(pluginName);
        }
    }

    /** Installs the APK at the path, replacing an older version of the same plugin. @return its info, or null on failure */
    public static PluginInfo install(String path) {
        Context context = RePluginInternal.getAppContext();
        // the host's package parser collects no signatures, so the stand-in reads the APK's JAR signers itself
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (packageInfo != null) {
            packageInfo.signatures = jarSigners(path);
        }
        if (packageInfo == null) {
            return failed(path, RePluginEventCallbacks.InstallResult.READ_PKG_INFO_FAIL);
        }
        if (sConfig.getVerifySign() && !isSignedByKnownCert(packageInfo)) {
            return failed(path, RePluginEventCallbacks.InstallResult.VERIFY_CERT_FAIL);
        }
        File target = new File(pluginDir(), packageInfo.packageName + "-" + packageInfo.versionCode + ".jar");
        try {
            copy(new File(path), target);
        } catch (IOException e) {
            return failed(path, RePluginEventCallbacks.InstallResult.COPY_APK_FAIL);
        }
        PluginInfo info = newInfo(packageInfo.packageName, packageInfo.versionCode, target);
        synchronized (sPlugins) {
            PluginInfo old = sPlugins.get(info.getAlias());
            if (old != null && !old.getDexFile().equals(target)) {
                old.getDexFile().delete();
            }
            sPlugins.put(info.getAlias(), info);
        }
        return info;
    }

    private static PluginInfo failed(String path, RePluginEventCallbacks.InstallResult result) {
        if (sConfig.getEventCallbacks() != null) {
            sConfig.getEventCallbacks().onInstallPluginFailed(path, result);
        }
        return null;
    }

    /** The certificates that sign the APK's manifest (v1 JAR signing), or null when it is unsigned or fails to verify. */
    private static Signature[] jarSigners(String path) {
        try (JarFile jar = new JarFile(path, true)) {
            JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
            if (entry == null) {
                return null;
            }
            try (InputStream in = jar.getInputStream(entry)) {
                while (in.read(new byte[8192]) > 0) {
                    // reading to the end verifies the entry against its signature
                }
            }
            Certificate[] certs = entry.getCertificates();
            if (certs == null) {
                return null;
            }
            Signature[] signatures = new Signature[certs.length];
            for (int i = 0; i < certs.length; i++) {
                signatures[i] = new Signature(certs[i].getEncoded());
            }
            return signatures;
        } catch (IOException | CertificateEncodingException | SecurityException e) {
            return null;
        }
    }

    private static boolean isSignedByKnownCert(PackageInfo packageInfo) {
        if (packageInfo.signatures == null) {
            return false;
        }
        for (Signature signature : packageInfo.signatures) {
            if (sCertSignatures.contains(md5(signature.toByteArray()))) {
                return true;
            }
        }
        return false;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format(Locale.US, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static boolean uninstall(String pluginName) {
        synchronized (sPlugins) {
            PluginInfo info = sPlugins.remove(pluginName);
            return info != null && (info.getDexFile().delete() || !info.getDexFile().exists());
        }
    }

    /** @return whether the plugin is installed and so ready to load */
    public static boolean preload(String pluginName) {
        return isPluginInstalled(pluginName);
    }

    public static PackageInfo fetchPackageInfo(String pluginName) {
        PluginInfo info;
        synchronized (sPlugins) {
            info = sPlugins.get(pluginName);
        }
        return info == null ? null : RePluginInternal.getAppContext().getPackageManager()
                .getPackageArchiveInfo(info.getDexFile().getAbsolutePath(), 0);
    }

    /** Plugin resources are not loaded by the stand-in, so there is no plugin context. */
    public static Context fetchContext(String pluginName) {
        return null;
    }

    /** A class loader over the installed plugin's code, or null when it is not installed. */
    public static ClassLoader fetchClassLoader(String pluginName) {
        PluginInfo info;
        synchronized (sPlugins) {
            info = sPlugins.get(pluginName);
        }
        if (info == null) {
            return null;
        }
        File optimized = RePluginInternal.getAppContext().getDir("p_od", Context.MODE_PRIVATE);
        return new DexClassLoader(info.getDexFile().getAbsolutePath(), optimized.getAbsolutePath(),
                info.getNativeLibsDir().getAbsolutePath(), RePlugin.class.getClassLoader());
    }

    public static ComponentName createComponentName(String pluginName, String className) {
        return new ComponentName(pluginName, className);
    }

    public static void registerHookingClass(String source, ComponentName target, Class<?> defClass) {
        sHookingClasses.put(source, target);
    }

    /**
     * The intent's component names the plugin (package) and activity. A plugin that is not
     * installed goes to the host's onPluginNotExistsForActivity; an installed one can't be run here.
     */
    public static boolean startActivity(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            return false;
        }
        String plugin = component.getPackageName();
        if (!isPluginInstalled(plugin)) {
            RePluginCallbacks callbacks = sConfig.getCallbacks();
            return callbacks != null && callbacks.onPluginNotExistsForActivity(context, plugin, intent, Integer.MIN_VALUE);
        }
        if (sConfig.getEventCallbacks() != null) {
            sConfig.getEventCallbacks().onStartActivityCompleted(plugin, component.getClassName(), false);
        }
        return false;
    }

    /** Adds the MD5 (hex) of a certificate whose plugins install when signatures are verified. */
    public static void addCertSignature(String md5) {
        sCertSignatures.add(md5.toUpperCase(Locale.US));
    }

    public static boolean enableDebugger(Context context, boolean enable) {
        sDebuggerEnabled = enable;
        return true;
    }
}
