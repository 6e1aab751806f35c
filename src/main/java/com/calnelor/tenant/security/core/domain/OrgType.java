/*
 * Gives each organisation type a number and compares it against text. COMPANY.equalsType("2") is
 * true, while equalsType(null) is false.
 */
package com.calnelor.tenant.security.core.domain;

/**
 * 组织类型, 值为 org_type 表的 org_type_id
 */
public enum OrgType {
    GROUP(1),
    COMPANY(2),
    NORMAL(3);

    private final int value;

    OrgType(int value) {
        this.value = value;
    }

    public String getValueStr() {
        return String.valueOf(value);
    }

    public boolean equalsType(String type) {
        return getValueStr().equals(type);
    }
}
