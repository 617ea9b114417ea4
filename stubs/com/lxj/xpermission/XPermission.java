// Stand-in for com.lxj.xpermission.XPermission (XPermission). The nested callback interface keeps the
// shortened names under which the code refers to it.
package com.lxj.xpermission;

public final class XPermission {
    public interface b_2 {
        interface a_2 {
        }
    }
}
