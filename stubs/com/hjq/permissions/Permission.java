// Stand-in for XXPermissions (com.hjq.permissions, not served here): the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
}
