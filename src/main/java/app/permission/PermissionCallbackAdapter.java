/*
 * Permission callback adapter that holds an XPermission instance and declares no methods of its
 * own.
 */
package app.permission;

import com.lxj.xpermission.XPermission;

public class PermissionCallbackAdapter implements XPermission.b_2.a_2 {

    public final XPermission permission;

    public PermissionCallbackAdapter(XPermission permission) {
        this.permission = permission;
    }

}
