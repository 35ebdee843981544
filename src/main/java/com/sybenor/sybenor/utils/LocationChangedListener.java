/*
 * Handles the AMap callback for one request started by CommonUtils.getLocationByMapBody, holding
 * that request's mode, both listeners, the AMap client and the LocationManager. onLocationChanged
 * passes itself and the location through Hugo's logAndExecute to LocationChangedClosure, which
 * calls _handleLocationChanged_aroundBody0. That body reports to the detail listener or builds the
 * coarse string. It also stops and destroys the client, so one instance serves a single callback.
 */
package com.sybenor.sybenor.utils;

import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.sybenor.sybenor.model.AddressInfo;
import com.sybenor.sybenor.model.LocationDetailData;
import com.sybenor.sybenor.model.LocationInfo;

import hugo.weaving.internal.Hugo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class LocationChangedListener implements AMapLocationListener {
   private static JoinPoint.StaticPart onLocationChangedJoinPoint;
   /**
    * Chooses the output: true sends LocationDetailData or an error code to detailListener, false
    * sends an encoded string to listener. CommonUtils passes null for the listener it does not
    * use.
    */
   final boolean needDetail;
   final CommonUtils.GetDetailLocationListener detailListener;
   final AMapLocationClient locationClient;
   /**
    * May be null; locateFlag is then 0.
    */
   final LocationManager locationManager;
   final CommonUtils.GetLocationListener listener;

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      Factory factory = new Factory("Utils.java", LocationChangedListener.class);
      onLocationChangedJoinPoint = factory.makeSJP("method-execution",
              factory.makeMethodSig("1", "onLocationChanged", "", "com.amap.api.location.AMapLocation",
              "amapLocation", "", "void"), 204);
   }

   LocationChangedListener(boolean needDetail, CommonUtils.GetDetailLocationListener detailListener, AMapLocationClient locationClient, LocationManager locationManager, CommonUtils.GetLocationListener listener) {
      this.needDetail = needDetail;
      this.detailListener = detailListener;
      this.locationClient = locationClient;
      this.locationManager = locationManager;
      this.listener = listener;
   }

   @Override
   public void onLocationChanged(AMapLocation amapLocation) {
      try {
         // Both the this and target of the join point are this instance, because the wrapped
         // method is an instance method.
         Hugo.aspectOf().logAndExecute(new LocationChangedClosure(new Object[]{this, amapLocation, Factory.makeJP(onLocationChangedJoinPoint, this, this, amapLocation)}).linkClosureAndJoinPoint(69648));
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Reports the detailed result or error code, or an encoded coarse location string, then releases the client.
   static final void _handleLocationChanged_aroundBody0(LocationChangedListener owner, AMapLocation amapLocation, JoinPoint joinPoint) {
      // locateFlag starts at 1 and drops to 0 when GPS is off or there is no manager. The
      // coordinates stay 0.0 unless AMap reports error code 0.
      int locateFlag = 1;
      double latitude = 0.0;
      double longitude;
      int status;
      if (amapLocation != null) {
         // Error code 0 marks a valid fix. Its time is formatted as yyyy-MM-dd HH:mm:ss in the
         // default time zone and stored with the coordinates.
         if (amapLocation.getErrorCode() == 0) {
            String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(new Date(amapLocation.getTime()));
            amapLocation.getLocationType();
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            if (owner.needDetail) {
               LocationDetailData detailData = new LocationDetailData();
               detailData.setErrorCode(0);
               LocationInfo locationInfo = new LocationInfo();
               locationInfo.setLatitude(latitude);
               locationInfo.setLongitude(longitude);
               locationInfo.setTimeStamp(timeStamp);
               detailData.setLocation(locationInfo);
               AddressInfo addressInfo = new AddressInfo();
               addressInfo.setProvince(amapLocation.getProvince());
               addressInfo.setCity(amapLocation.getCity());
               addressInfo.cityCode = amapLocation.getCityCode();
               addressInfo.setDistrict(amapLocation.getDistrict());
               addressInfo.setThoroughfare(amapLocation.getStreet());
               addressInfo.streetNumber = amapLocation.getStreetNum();
               addressInfo.setName(amapLocation.getPoiName());
               detailData.setGeoCoder(addressInfo);
               CommonUtils.GetDetailLocationListener detailListener = owner.detailListener;
               if (detailListener != null) {
                  detailListener.onLocationDetail(detailData);
               }
            }
            status = 0;
         } else {
            // A failed fix gives status 1 and zero coordinates for the coarse string; in detail
            // mode AMap's code goes to onLocationError.
            int errorCode = amapLocation.getErrorCode();
            if (owner.needDetail) {
               CommonUtils.GetDetailLocationListener detailListener = owner.detailListener;
               if (detailListener != null) {
                  detailListener.onLocationError(errorCode);
               }
            }
            status = 1;
            longitude = 0.0;
         }
      } else {
         // A null location keeps status 0 with zero coordinates, and in detail mode no listener is
         // called.
         longitude = 0.0;
         status = 0;
      }
      // The client is released after any detail callback but before the coarse string is built, so
      // every outcome, null included, frees it.
      owner.locationClient.stopLocation();
      owner.locationClient.onDestroy();
      LocationManager manager = owner.locationManager;
      // "gps" is the name of LocationManager's GPS provider.
      if (manager == null || !manager.isProviderEnabled("gps")) {
         locateFlag = 0;
      }
      if (!owner.needDetail) {
         // Coarse result: a text carrying the coordinates, status and locateflag. For example, a
         // failed fix with GPS on gives lat and lon 0.0, status 1 and locateflag 1. It is passed
         // through xorBase64Encode, and an encoding failure sends "".
         String json = "" + latitude + ",\"lon\":" + longitude + ",\"status\":" + status + ",\"locateflag\":" + locateFlag + "}";
         String encoded;
         try {
            encoded = CommonUtils.xorBase64Encode(json);
         } catch (Exception e) {
            e.printStackTrace();
            encoded = "";
         }
         CommonUtils.GetLocationListener locationListener = owner.listener;
         if (locationListener != null) {
            locationListener.onLocationResult(encoded);
         }
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
