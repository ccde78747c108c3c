/*
 * Read-only holder for one supplier's id, name, city, contact person, contact phone and product;
 * SupplierListActivity removes any sticky event of this type before adding a supplier.
 */
package com.clj.blesample.view.supplier.model;

public class SupplierDetailsResult {

    private String id;
    private String name;
    private String city;
    private String linkman;
    private String contactPhone;
    private String product;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getProduct() {
        return product;
    }
}
