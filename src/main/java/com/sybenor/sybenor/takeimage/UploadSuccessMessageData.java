/*
 * Holds the result of one finished upload: resource id, file URL, file name, size and a JSON text.
 * getJsonData and setJsonData are woven for the Hugo tracing aspect. Each builds a JoinPoint from
 * a static part prepared at class load, wraps its arguments in a closure and lets
 * Hugo.logAndExecute run the real body in the matching _aroundBody method. The other accessors
 * read and write their fields directly.
 */
package com.sybenor.sybenor.takeimage;

import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UploadSuccessMessageData {

    /**
     * Static join point descriptions for the two traced accessors; the static block fills them
     * when the class loads, before any accessor can run.
     */
    private static JoinPoint.StaticPart setJsonDataJoinPoint;
    private static JoinPoint.StaticPart getJsonDataJoinPoint;

    /**
     * Type tags that the upload parameter classes compare against to decide whether to send the
     * activity field.
     */
    public static String TYPE_AUDIO = "AUDIO";
    public static String TYPE_IMAGE = "IMAGE";

    static {
        ajc$preClinit();
    }

    private String resourceId;
    private String jsonData;
    private long fileSize;
    private String fileUrl;


    private String fileName;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public long getFileSize() {
        return fileSize;
    }

    // Runs the getter body through the Hugo trace aspect
    public String getJsonData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getJsonDataJoinPoint, this, this);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, joinPoint};
            // Hugo runs the closure, which calls getJsonData_aroundBody0, and its Object result is
            // cast back to String here.
            return (String) aspect.logAndExecute(new GetJsonDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the aspect, checked or not, is thrown on unchanged through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Runs the setter body through the Hugo trace aspect
    public void setJsonData(String jsonData) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setJsonDataJoinPoint, this, this, jsonData);
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {this, jsonData, joinPoint};
            aspect.logAndExecute(new SetJsonDataClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Holds the real getter body and is package-visible so that GetJsonDataClosure can call it.
     */
    static final String getJsonData_aroundBody0(UploadSuccessMessageData uploadSuccessMessageData, JoinPoint joinPoint) {
        return uploadSuccessMessageData.jsonData;
    }

    static final void setJsonData_aroundBody2(UploadSuccessMessageData uploadSuccessMessageData, String jsonData, JoinPoint joinPoint) {
        uploadSuccessMessageData.jsonData = jsonData;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UploadSuccessMessageData.java", UploadSuccessMessageData.class);
        setJsonDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setJsonData", "com.sybenor.sybenor.takeimage.UploadSuccessMessageData", "java.lang.String", "jsonData", "", "void"), 30);
        getJsonDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getJsonData", "com.sybenor.sybenor.takeimage.UploadSuccessMessageData", "", "", "", "java.lang.String"), 38);
    }

    /**
     * Throws any Throwable without declaring it: T is inferred as RuntimeException at the call
     * sites, and the erased cast lets checked exceptions pass unchanged. The return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
