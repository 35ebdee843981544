/*
 * Static calls for the address endpoints: list, save, detail and remove share one path prefix, and
 * the region lookup uses its own path. Each call fills a parameter map and passes it to
 * RequestUtils.requestBean with the response class and the HTTP method, then returns the RespBody
 * that requestBean gives back. Only getRegions goes through Hugo's aspect. It boxes its ints with
 * Conversions into a closure state, and GetRegionsClosure unboxes them to call requestRegions.
 */
package com.sybenor.sybenor.address_manage.api;

import com.sybelio.network.HttpUtils;
import com.sybelio.utils.GsonUtils;
import com.sybenor.sybenor.address_manage.body.AddressListResponse;
import com.sybenor.sybenor.address_manage.body.ResponseAddress;
import com.sybenor.sybenor.address_manage.body.UpdateAddressReqBody;
import com.sybenor.sybenor.model.AddressModel;
import com.sybenor.sybenor.request.XueError;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.request.RequestUtils;
import com.sybenor.sybenor.utils.SecureDataUtil;

import java.io.Serializable;
import java.util.HashMap;

import hugo.weaving.internal.Hugo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class AddressRequest {

    /**
     * This prefix is used by the four address endpoints; requestRegions builds its own full path
     * instead.
     */
    private static final String ENDPOINT = "/app/dd/code/order/";
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * 获取地址列表
     */
    public static RespBody<XueError, AddressListResponse> loadAddresses() {
        HashMap<String, Serializable> params = new HashMap<>();
        // loadAddresses and getAddressDetail pass their maps to SecureDataUtil.markEncrypted;
        // saveAddress and removeAddress do not.
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean(
                ENDPOINT + "loadaddress.vpage",
                params,
                AddressListResponse.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    /**
     * 保存地址
     */
    public static RespBody<XueError, Object> saveAddress(UpdateAddressReqBody body) {
        HashMap<String, Serializable> params = new HashMap<>();
        // The whole body is sent as one JSON string under the address key, serialized by the
        // GsonUtils instance.
        params.put("address", GsonUtils.getGsson().toJson(body, UpdateAddressReqBody.class));
        return RequestUtils.requestBean(
                ENDPOINT + "saveaddress.vpage",
                params,
                Object.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    /**
     * 地址详情
     */
    public static RespBody<XueError, ResponseAddress> getAddressDetail(long id) {
        HashMap<String, Serializable> params = new HashMap<>();
        // The long is autoboxed to Long, which is Serializable, as the map's value type requires.
        params.put("id", id);
        SecureDataUtil.markEncrypted(params);
        return RequestUtils.requestBean(
                ENDPOINT + "addressdetail.vpage",
                params,
                ResponseAddress.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    /**
     * 删除地址
     */
    public static RespBody<XueError, Object> removeAddress(long id) {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("id", id);
        return RequestUtils.requestBean(ENDPOINT + "removeaddress.vpage",
                params,
                Object.class,
                HttpUtils.HttpMethod.HTTP_METHOD_POST);
    }

    /**
     * 获取地区列表
     */
    public static RespBody<XueError, AddressModel> getRegions(int code, int level) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, Conversions.intObject(code), Conversions.intObject(level));
            Hugo aspect = Hugo.aspectOf();
            Object[] state = {Conversions.intObject(code), Conversions.intObject(level), joinPoint};
            // The state order is code, level, join point, and it must match the indexes
            // GetRegionsClosure.run reads. The cast is unchecked because logAndExecute returns
            // Object.
            return (RespBody) aspect.logAndExecute(new GetRegionsClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final RespBody<XueError, AddressModel> requestRegions(int code, int level, JoinPoint joinPoint) {
        HashMap<String, Serializable> params = new HashMap<>();
        // code is sent only when it is positive. For example, getRegions(0, 1) sends only level=1,
        // while getRegions(5, 2) sends code=5 and level=2.
        if (code > 0) {
            params.put("code", code);
        }
        params.put("level", level);
        return RequestUtils.requestBean(
                "/app/dd/code/poi/region.vpage",
                params,
                AddressModel.class,
                HttpUtils.HttpMethod.HTTP_METHOD_GET);
    }

    // Builds the join point static part used by the woven getRegions
    static {
        ajc$preClinit();
    }

    private static final void ajc$preClinit() {
        Factory factory = new Factory("AddressRequest.java", AddressRequest.class);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getRegions", "com.sybenor.sybenor.address_manage.request.AddressRequest", "int:int", "id:level", "", "com.sybenor.sybenor.request.body.RespBody"), 71);
    }

    // Rethrows a checked throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
