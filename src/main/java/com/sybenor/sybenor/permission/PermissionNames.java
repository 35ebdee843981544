/*
 * Maps Android runtime permission strings to localized group names for display, so a request
 * covering several permissions of one group yields a single name. toDisplayNames walks the input
 * in order, resolves each known permission to its group's string resource and adds that name only
 * if it is not already present; unrecognized permissions are dropped.
 */
package com.sybenor.sybenor.permission;

import android.content.Context;

import com.sybenor.sybenor.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNames {
    /**
     * Read calendar group
     */
    public static final String READ_CALENDAR = "android.permission.READ_CALENDAR";
    public static final String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";
    /**
     * Camera group
     */
    public static final String CAMERA = "android.permission.CAMERA";
    /**
     * Location group
     */
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    /**
     * Audio Group
     */
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    /**
     * Storage group
     */
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * 将 Permission 转换成名称
     *
     * @param context     上下文
     * @param permissions 权限列表
     * @return 返回权限名称
     */
    public static List<String> toDisplayNames(Context context, List<String> permissions) {
        // Each group name keeps the position where it was first seen, and the list never exceeds
        // five entries because there are only five groups.
        List<String> list = new ArrayList<>();
        // A null list throws NullPointerException, and so does a null element, because switching
        // on a null String throws.
        for (String permission : permissions) {
            switch (permission) {
                case READ_CALENDAR:
                // Read and write share one name, so requesting both still produces a single
                // calendar entry.
                case WRITE_CALENDAR: {
                    String name = context.getString(R.string.permission_name_calendar);
                    // The contains check removes duplicates: for example, [CAMERA,
                    // ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION] gives the camera name and then
                    // a single location name.
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                case CAMERA: {
                    String name = context.getString(R.string.permission_name_camera);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                case ACCESS_COARSE_LOCATION:
                // Both location precisions map to the same group name.
                case ACCESS_FINE_LOCATION: {
                    String name = context.getString(R.string.permission_name_location);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                case RECORD_AUDIO: {
                    String name = context.getString(R.string.permission_name_microphone);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                case READ_EXTERNAL_STORAGE:
                // Both storage permissions map to the same group name.
                case WRITE_EXTERNAL_STORAGE: {
                    String name = context.getString(R.string.permission_name_storage);
                    if (!list.contains(name)) {
                        list.add(name);
                    }
                    break;
                }
                // Permissions outside these groups contribute nothing, so a non-empty input can
                // still give an empty list.
                default: {
                    break;
                }
            }
        }
        return list;
    }
}
