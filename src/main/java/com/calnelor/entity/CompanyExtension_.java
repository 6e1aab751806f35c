/*
 * Static JPA metamodel for CompanyExtension, used to build type-checked Criteria queries. The JPA
 * provider fills the attribute fields at startup, and the string constants hold the same property
 * names for APIs that take names.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CompanyExtension.class)
public abstract class CompanyExtension_ {

    /**
     * These fields stay null until the persistence unit initializes, so they can't be used in
     * static initializers that run earlier.
     */
    public static volatile SingularAttribute<CompanyExtension, Long> companyId;
    public static volatile SingularAttribute<CompanyExtension, Long> companyExtensionId;
    public static volatile SingularAttribute<CompanyExtension, Date> createTime;
    public static volatile SingularAttribute<CompanyExtension, Date> updateTime;
    public static volatile SingularAttribute<CompanyExtension, String> extensionKey;
    public static volatile SingularAttribute<CompanyExtension, String> extensionValue;
    public static volatile SingularAttribute<CompanyExtension, Integer> status;

    /**
     * Each constant must equal the getter-derived property name of CompanyExtension, or name-based
     * queries fail.
     */
    public static final String COMPANY_ID = "companyId";
    public static final String COMPANY_EXTENSION_ID = "companyExtensionId";
    public static final String CREATE_TIME = "createTime";
    public static final String UPDATE_TIME = "updateTime";
    public static final String EXTENSION_KEY = "extensionKey";
    public static final String EXTENSION_VALUE = "extensionValue";
    public static final String STATUS = "status";

}
