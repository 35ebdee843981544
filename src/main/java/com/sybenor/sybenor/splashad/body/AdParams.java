/*
 * Holds a list of ad entries, each identified only by a numeric id.
 */
package com.sybenor.sybenor.splashad.body;

import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class AdParams extends BaseObject {

    public List<ADInfo> ads;

    public static class ADInfo extends BaseObject {
        public long id;

        public ADInfo(long id) {
            this.id = id;
        }
    }
}
