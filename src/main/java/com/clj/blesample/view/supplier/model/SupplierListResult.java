/*
 * Model of the supplier list reply: supplierList holds rows with id, name and product, and
 * SupplierListActivity passes a missing list on as null.
 */
package com.clj.blesample.view.supplier.model;

import java.util.List;

public class SupplierListResult {

    private List<SupplierListBean> supplierList;

    public List<SupplierListBean> getSupplierList() {
        return supplierList;
    }

    public static class SupplierListBean {
        private String id;
        private String name;
        private String product;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProduct() {
            return product;
        }
    }
}
