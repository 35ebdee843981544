/*
 * Lists course materials. Each carries its identity, naming, release details and link, plus flags
 * for read state and for its position among a lesson's materials.
 */
package com.sybenor.sybenor.study.model;

import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class StudyCourseMaterialV2 extends BaseObject {

    public List<StudyMaterial> materialList;

    public static class StudyMaterial extends BaseObject {
        public String id;
        public String materialId; //资料id
        public String materialName; //资料名称
        /**
         * Release status and material type are kept as raw strings, and no values are checked
         * here.
         */
        public String xueMaterialReleaseStatus;
        public long releaseDate; //发布日期
        public String releaseUserName; //发布人名称
        public String materialRemarkName;  //备注名称
        public String materialUrl;	//资料地址
        public String materialAliasName;


        /**
         * 文件类型
         */
        public String xueMaterialType;
        /**
         * 资料是否被阅读
         */
        public boolean readStatus;
        /**
         * 该资料是否属于本节课的第一份资料
         */
        public boolean first;
        /**
         * 该资料是否属于本节课的最后一份资料
         */
        public boolean last;
    }

}
