/*
 * Request body that saveAddress turns into JSON with Gson and posts as the address parameter. Its
 * region codes are Strings, while AddressBody keeps them as ints, so values copied between the two
 * need converting.
 */
package com.sybenor.sybenor.address_manage.body;

import com.sybenor.sybenor.model.BaseObject;

public class UpdateAddressReqBody extends BaseObject {

    public long id;
    public String receiptMobile;
    public String receiptName;
    public ReceiptAddress receiptAddress;
    public String backupPhone;
    public boolean defaultAddress;

    public static class ReceiptAddress extends BaseObject {
        //        省编码 code
        public String provinceCode;
        //        省名   name
        public String provinceName;

        //        市编码 code
        public String cityCode;
        //        市名   name
        public String cityName;

        //        区编码 code
        public String countryCode;
        //        区名   name
        public String countryName;

        //          详细地址
        public String detailAddress;
    }
}
