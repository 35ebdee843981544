/*
 * Describes one share-channel cell: display name, icon resource, channel type id and English name.
 * The three-argument constructor passes an empty English name.
 */
package com.sybelio.library.share.common.bean;

public class SharePlantItem {
    public String mPlantName;
    public int mPlantResId;
    public int mPlantTypeId;
    public String mEngName;
    
    public SharePlantItem (int plantType, String plantName, int plantResId) {
    	this(plantType, plantName, "", plantResId);
    }
    
    public SharePlantItem (int plantType, String plantName, String engName, int plantResId) {
        // These empty values are overwritten below, so a null argument is still stored as null.
        mPlantName = "";
        mEngName = "";
        mPlantTypeId = plantType;
        mPlantName = plantName;
        mEngName = engName;
        mPlantResId = plantResId;
    }
}
