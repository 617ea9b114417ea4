// Stand-in for com.bun.supplier.IdSupplier (MSA OAID SDK).
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
