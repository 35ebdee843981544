// Stand-in for the maker's com.yqnet.LDNetDiagnoService.NetDiagnoService: checks the network, DNS and TCP to a domain and logs each step.
package com.yqnet.LDNetDiagnoService;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * execute() runs the checks on a worker thread: network state, local address, gateway and DNS
 * servers, then for the domain and each extra server a DNS lookup and three TCP connects to port
 * 80, and a system ping when asked. Each log line goes to OnNetDiagnoUpdated and the whole log to
 * OnNetDiagnoFinished, both on the main thread.
 */
public class NetDiagnoService {
    private static final int TCP_PORT = 80;
    private static final int TCP_TIMEOUT_MS = 6000;

    private final Context context;
    private final String appCode;
    private final String appVersion;
    private final String deviceId;
    private final String domain;
    private final String uid;
    private final String carrierName;
    private final String isoCountryCode;
    private final String mobileCountryCode;
    private final String mobileNetCode;
    private final NetDiagnoListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final StringBuilder logInfo = new StringBuilder();
    private final List<String> servers = Collections.synchronizedList(new ArrayList<String>());

    private volatile boolean running;
    private volatile boolean cancelled;
    private volatile boolean netConnected;
    private volatile String netType = "";
    private volatile String localIp = "";
    private volatile String gateway = "";
    private volatile String dns1 = "";
    private volatile String dns2 = "";
    private volatile String dnsResult = "";

    public NetDiagnoService(Context context, String appCode, String appVersion, String deviceId, String domain,
                            String uid, String carrierName, String isoCountryCode, String mobileCountryCode,
                            String mobileNetCode, NetDiagnoListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appCode = appCode;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.domain = domain;
        this.uid = uid;
        this.carrierName = carrierName;
        this.isoCountryCode = isoCountryCode;
        this.mobileCountryCode = mobileCountryCode;
        this.mobileNetCode = mobileNetCode;
        this.listener = listener;
    }

    /** The same without a user id. */
    public NetDiagnoService(Context context, String appCode, String appVersion, String deviceId, String domain,
                            String carrierName, String isoCountryCode, String mobileCountryCode,
                            String mobileNetCode, NetDiagnoListener listener) {
        this(context, appCode, appVersion, deviceId, domain, "", carrierName, isoCountryCode, mobileCountryCode,
                mobileNetCode, listener);
    }

    /** Extra hosts to look up and connect to after the domain. */
    public void setServers(String[] servers) {
        this.servers.clear();
        Collections.addAll(this.servers, servers);
    }

    /** Starts the checks; does nothing while they run. @param ping whether to ping each host too */
    public synchronized void execute(final boolean ping) {
        if (running) {
            return;
        }
        running = true;
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    diagnose(ping);
                } finally {
                    running = false;
                    final String log = logInfo.toString();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.OnNetDiagnoFinished(log);
                            }
                        }
                    });
                }
            }
        }, "NetDiagnoService").start();
    }

    /** Stops after the step that is running. */
    public void cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
    }

    public boolean isRunning() {
        return running;
    }

    private void diagnose(boolean ping) {
        log("诊断 " + domain + "（应用 " + appCode + " " + appVersion + "，设备 " + deviceId
                + (uid.isEmpty() ? "" : "，用户 " + uid) + "）");
        log("安卓 " + Build.VERSION.RELEASE + "，运营商 " + carrierName + " " + isoCountryCode + " "
                + mobileCountryCode + "/" + mobileNetCode);
        readNetwork();
        log("网络：" + (!netConnected ? "未连接" : "WIFI".equals(netType) ? "已连接，无线局域网"
                : "MOBILE".equals(netType) ? "已连接，移动网络" : "已连接，其他网络"));
        log("本机地址：" + localIp + "，网关：" + gateway + "，域名服务器：" + dns1 + "," + dns2);
        if (!netConnected) {
            return;
        }
        List<String> hosts = new ArrayList<>();
        hosts.add(domain);
        hosts.addAll(servers);
        for (String host : hosts) {
            if (cancelled) {
                return;
            }
            checkHost(host, ping, host.equals(domain));
        }
    }

    private void readNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        netConnected = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (capabilities != null) {
            netType = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "WIFI"
                    : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "MOBILE" : "OTHER";
        }
        LinkProperties link = network == null ? null : manager.getLinkProperties(network);
        if (link != null) {
            for (RouteInfo route : link.getRoutes()) {
                if (route.isDefaultRoute() && route.getGateway() != null) {
                    gateway = route.getGateway().getHostAddress();
                    break;
                }
            }
            List<InetAddress> dns = link.getDnsServers();
            dns1 = dns.size() > 0 ? dns.get(0).getHostAddress() : "";
            dns2 = dns.size() > 1 ? dns.get(1).getHostAddress() : "";
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        localIp = address.getHostAddress();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            localIp = "";
        }
    }

    private void checkHost(String host, boolean ping, boolean isDomain) {
        InetAddress[] addresses;
        long start = System.currentTimeMillis();
        try {
            addresses = InetAddress.getAllByName(host);
        } catch (Exception e) {
            log("域名解析 " + host + "：失败（" + e.getMessage() + "）");
            if (isDomain) {
                dnsResult = "";
            }
            return;
        }
        StringBuilder ips = new StringBuilder();
        for (InetAddress address : addresses) {
            ips.append(ips.length() == 0 ? "" : ",").append(address.getHostAddress());
        }
        if (isDomain) {
            dnsResult = ips.toString();
        }
        log("域名解析 " + host + "：" + ips + "（" + (System.currentTimeMillis() - start) + "毫秒）");
        for (int i = 0; i < 3 && !cancelled; i++) {
            long connectStart = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(addresses[0], TCP_PORT), TCP_TIMEOUT_MS);
                log("连接 " + addresses[0].getHostAddress() + ":" + TCP_PORT + " 用时 "
                        + (System.currentTimeMillis() - connectStart) + "毫秒");
            } catch (Exception e) {
                log("连接 " + addresses[0].getHostAddress() + ":" + TCP_PORT + " 失败（" + e.getMessage() + "）");
            }
        }
        if (ping && !cancelled) {
            log("连通测试 " + host + "：\n" + ping(addresses[0].getHostAddress()));
        }
    }

    private String ping(String address) {
        StringBuilder replies = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "4", "-w", "10", address});
            StringBuilder output = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line).append('\n');
                }
            }
            process.waitFor();
            PingParser.parse(output.toString(), replies);
        } catch (Exception e) {
            return "失败（" + e.getMessage() + "）";
        }
        return replies.length() == 0 ? "无回应" : replies.toString();
    }

    private void log(final String line) {
        synchronized (logInfo) {
            logInfo.append(line).append('\n');
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.OnNetDiagnoUpdated(line + "\n");
                }
            }
        });
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDomain() {
        return domain;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getIsoCountryCode() {
        return isoCountryCode;
    }

    public String getMobileCountryCode() {
        return mobileCountryCode;
    }

    public String getMobileNetCode() {
        return mobileNetCode;
    }

    public boolean isNetConnected() {
        return netConnected;
    }

    public String getNetType() {
        return netType;
    }

    public String getLocalIp() {
        return localIp;
    }

    public String getGateway() {
        return gateway;
    }

    public String getDns1() {
        return dns1;
    }

    public String getDns2() {
        return dns2;
    }

    /** The domain's addresses, comma-separated; empty when the lookup failed. */
    public String getDnsResult() {
        return dnsResult;
    }

    /** The whole log so far. */
    public StringBuilder getLogInfo() {
        synchronized (logInfo) {
            return new StringBuilder(logInfo);
        }
    }
}
