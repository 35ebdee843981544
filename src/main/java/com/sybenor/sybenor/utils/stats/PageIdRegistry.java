/*
 * Maps fragment classes to int page IDs and returns 0 whenever no ID applies. The table is built
 * on the first lookup that finds it empty, then reused. Most classes map straight to an Integer. A
 * class can instead map to a nested HashMap keyed by entry type, and getPageId checks for that
 * case before unboxing.
 */
package com.sybenor.sybenor.utils.stats;

import com.sybenor.sybenor.address_manage.page.EditGoodsAddressFragment;
import com.sybenor.sybenor.address_manage.page.MyAddressListFragment;
import com.sybenor.sybenor.course.MainCourseTabFragment;
import com.sybenor.sybenor.course.more_list.LowPriceMoreFragment;
import com.sybenor.sybenor.course.more_list.ValueBoxMoreFragment;
import com.sybenor.sybenor.message.view.MessageListFragment;
import com.sybenor.sybenor.mine.about.AboutUsFragment;
import com.sybenor.sybenor.mine.personprofile.PersonalProfileFragment;
import com.sybenor.sybenor.mine.view.MainMineTabFragment;
import com.sybenor.sybenor.search.view.SearchHintFragment;
import com.sybenor.sybenor.search.view.SearchResultFragment;
import com.sybenor.sybenor.setting.SettingFragment;
import com.sybenor.sybenor.signin.ChangePwdFragment;
import com.sybenor.sybenor.study.view.MainStudyTabFragment;
import com.sybenor.sybenor.study.view.StudyCourseCalendarFragment;
import com.sybenor.sybenor.study.view.StudyCourseDetailFragment;
import com.sybenor.sybenor.study.view.StudyCourseListFragment;

import java.util.HashMap;
import java.util.Map;

public class PageIdRegistry {
    /**
     * Values are either an Integer or a HashMap keyed by entry type. It starts empty, so the first
     * getPageId call fills it.
     */
    private static Map<Class, Object> pageIds = new HashMap<Class, Object>();

    /**
     * Example: for EditGoodsAddressFragment.class with 302 the nested map gives 301110, and with
     * 303 the nested lookup is null, so it returns 0. For SettingFragment.class the entryType is
     * ignored and 306000 comes back. A class that is not listed gives 0.
     */
    public static int getPageId(Class pageClass, int entryType) {
        if (pageClass == null) {
            return 0;
        }

        // The table is also rebuilt if it is ever emptied. It is static, so every caller shares
        // one table.
        if (null == pageIds || pageIds.isEmpty()) {
            pageIds = buildPageIdMap();
        }

        if (pageIds.get(pageClass) == null) {
            return 0;
        }

        if (pageIds.get(pageClass) instanceof HashMap) {
            // entryType is boxed to an Integer for this lookup, so the nested keys must be
            // Integers.
            if (((HashMap) pageIds.get(pageClass)).get(entryType) == null) {
                return 0;
            }

            return ((Map<Integer, Integer>) pageIds.get(pageClass)).get(entryType);
        }

        // Any value that is not a HashMap is taken to be an Integer and unboxed here.
        return (Integer) pageIds.get(pageClass);
    }

    /**
     * 装配页面ID
     */
    private static Map buildPageIdMap() {
        // Writes the static field directly as well as returning it, so the caller's reassignment
        // stores this same instance.
        pageIds = new HashMap<Class, Object>();
        pageIds.put(MainCourseTabFragment.class, 100001);
        pageIds.put(MainStudyTabFragment.class, 100002);
        pageIds.put(MainMineTabFragment.class, 100003);

        pageIds.put(StudyCourseCalendarFragment.class, 206000);
        pageIds.put(StudyCourseListFragment.class, 201000);
        pageIds.put(StudyCourseDetailFragment.class, 201200);

        pageIds.put(SearchResultFragment.class, 114100);
        pageIds.put(SearchHintFragment.class, 114000);

        pageIds.put(LowPriceMoreFragment.class, 117000);
        pageIds.put(ValueBoxMoreFragment.class, 116000);

        pageIds.put(PersonalProfileFragment.class, 301000);
        pageIds.put(MessageListFragment.class, 302000);
        pageIds.put(SettingFragment.class, 306000);
        pageIds.put(ChangePwdFragment.class, 306100);
        pageIds.put(AboutUsFragment.class, 306300);
        pageIds.put(MyAddressListFragment.class, 301100);
        // This is the only entry with per-entry-type IDs: entry type 301 and entry type 302 select
        // different IDs.
        pageIds.put(EditGoodsAddressFragment.class, new HashMap<Integer, Object>() {{
            put(301, 301120);
            put(302, 301110);
        }});

        return pageIds;
    }
}
