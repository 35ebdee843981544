/*
 * Process-wide singleton holding two Flutter event sinks, mineSink and profileSink, through which
 * native code pushes data to Dart. The register methods open EventChannels and attach a handler
 * that keeps this manager; when Dart listens, the handler's onListen stores its sink here,
 * replacing any earlier one. sendToMine and sendTo then call success on whichever sinks are set
 * and drop the data otherwise. The manager is also a StreamHandler itself, and its Hugo-logged
 * onListen fills mineSink the same way.
 */
package com.sybenor.sybenor.flutter;

import hugo.weaving.internal.Hugo;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.PluginRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 重点: 插件关键类
 */
public class EventChannelManager implements EventChannel.StreamHandler {

    // join point static parts for Hugo's logging of onListen / onCancel
    private static JoinPoint.StaticPart onListenStaticPart;
    private static JoinPoint.StaticPart onCancelStaticPart;

    static {
        initStaticParts();
    }

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance published
     * by another thread.
     */
    private static volatile EventChannelManager instance = null;

    private static void initStaticParts() {
        Factory factory = new Factory("EventChannelManager.java", EventChannelManager.class);
        onListenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onListen", "com.sybenor.sybenor.flutter.EventChannelManager",
                "java.lang.Object:io.flutter.plugin.common.EventChannel$EventSink", "o:eventSink", "", "void"), 115);
        onCancelStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancel", "com.sybenor.sybenor.flutter.EventChannelManager", "java.lang.Object", "o", "",
                "void"), 121);
    }

    private EventChannelManager() {

    }

    public static EventChannelManager getInstance() {
        // The fast path skips locking once the instance exists; the second check inside the lock
        // stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (EventChannelManager.class) {
                if (instance == null) {
                    instance = new EventChannelManager();
                }
            }
        }
        return instance;
    }

    //发送消息的sink(默认)
    EventChannel.EventSink mineSink;
    //发送消息的sink(个人主页)
    EventChannel.EventSink profileSink;

    /**
     * 方式1: 注册EventChannel 默认到mine
     */
    public void registerWith(BinaryMessenger messengaer) {
        // Same channel name as registerChannel's "mine" case, and DefaultStreamHandler also writes
        // mineSink, so either registration feeds sendToMine.
        final EventChannel channel = new EventChannel(messengaer, "com.sybenor.sybenor/yqx_flutter_plugin_receiver");
        channel.setStreamHandler(new DefaultStreamHandler(this));
    }

    /**
     * 方式2: 注册EventChannel
     */
    public void registerWith(PluginRegistry registry) {
        // The registrar is requested under the channel name and only its messenger is used; the
        // attached RegistrarStreamHandler also fills mineSink.
        final EventChannel channel = new EventChannel(registry.registrarFor("com.sybenor.sybenor/yqx_flutter_plugin_receiver").messenger(), "com.sybenor.sybenor/yqx_flutter_plugin_receiver");
        channel.setStreamHandler(new RegistrarStreamHandler(this));
    }

    /**
     * 方式3: 根据pageName自动注册
     *
     * @param messengaer    BinaryMessenger
     * @param channelType   pageName
     */
    public void registerChannel(BinaryMessenger messengaer, String channelType) {
        // Switching on a null string throws NullPointerException; names other than "mine" and
        // "profile" register nothing. Example: "profile" opens the personpage channel, whose
        // handler later fills profileSink.
        switch (channelType) {
            case "mine":
                final EventChannel channelMine = new EventChannel(messengaer, "com.sybenor.sybenor/yqx_flutter_plugin_receiver");
                channelMine.setStreamHandler(new MineStreamHandler(this));
                break;

            case "profile":
                final EventChannel channelProfile = new EventChannel(messengaer, "com.sybenor.sybenor/yqx_flutter_plugin_receiver/personpage");
                channelProfile.setStreamHandler(new ProfileStreamHandler(this));
                break;
            default:
                break;
        }
    }

    /**
     * 发送消息 (默认发到mine)
     *
     * @param data   发送的数据
     */
    public void sendToMine(Object data) {
        // Nothing is queued: data sent before Dart listens is dropped.
        if (mineSink == null)
            return;
        mineSink.success(data);
    }

    /**
     * 发送消息
     *
     * @param data         发送的内容
     * @param channelTypes 发送到channel的名称 ("mine" 或 "profile")
     */
    public void sendTo(Object data, String... channelTypes) {
        if (channelTypes == null || channelTypes.length == 0)
            return;
        // Names are matched case-sensitively and in order; unknown or null names are skipped and
        // repeats send again, so sendTo(x, "mine", "mine") delivers x twice when mineSink is set.
        for (String channelType : channelTypes) {
            if ("mine".equals(channelType)) {
                if (mineSink != null)
                    mineSink.success(data);
            } else if ("profile".equals(channelType)) {
                if (profileSink != null)
                    profileSink.success(data);
            }
        }
    }

    // body of onListen, run through Hugo's logging advice
    static final void setMineSink(EventChannelManager manager, Object o, EventChannel.EventSink eventSink, JoinPoint joinPoint) {
        manager.mineSink = eventSink;
    }

    @Override
    public void onListen(Object o, EventChannel.EventSink eventSink) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onListenStaticPart, this, this, o, eventSink);
            Hugo hugo = Hugo.aspectOf();
            // Slot order is read back by index in ManagerOnListenAdvice.run, so both must change
            // together.
            Object[] state = {this, o, eventSink, joinPoint};
            hugo.logAndExecute(new ManagerOnListenAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCancel(Object o) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCancelStaticPart, this, this, o);
            Hugo hugo = Hugo.aspectOf();
            Object[] state = {this, o, joinPoint};
            hugo.logAndExecute(new ManagerOnCancelAdvice(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // body of onCancel: the sink is kept
    static final void afterCancel(EventChannelManager manager, Object o, JoinPoint joinPoint) {
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing at run time; call sites infer T as
        // RuntimeException, so onListen and onCancel need no throws clause while the caught
        // throwable itself still propagates.
        throw (T) thrown;
    }

}
