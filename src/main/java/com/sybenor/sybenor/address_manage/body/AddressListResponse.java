/*
 * Holds the AddressBody list that loadAddresses parses into its addresses field.
 */
package com.sybenor.sybenor.address_manage.body;

import com.sybenor.sybenor.base.bean.BaseResponseBody;

import java.util.List;

public class AddressListResponse extends BaseResponseBody {
    public List<ResponseAddress.AddressBody> addresses;
}
