// Stand-in for com.bun.supplier.IIdentifierListener (MSA OAID SDK).
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
