/*
 * Static JPA metamodel for CompanyServiceRel, the relation of a company to a service package
 * within a tenant. Each SingularAttribute is bound by the JPA provider when the persistence unit
 * starts, and Criteria queries use it to refer to a property with its Java type checked. The
 * attributes include both the related entities (company, servicePackage, tenant) and their plain
 * Long keys (companyId, servicePackageId, tenantId). A query can therefore filter on a key without
 * a join, or join through the association to reach the related entity's fields. The string
 * constants repeat the same names for APIs that take property names as text.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CompanyServiceRel.class)
public abstract class CompanyServiceRel_ {

    /**
     * These fields are null until the provider initializes the metamodel.
     */
    public static volatile SingularAttribute<CompanyServiceRel, String> operateReason;
    public static volatile SingularAttribute<CompanyServiceRel, String> createUserName;
    public static volatile SingularAttribute<CompanyServiceRel, Date> updateTime;
    public static volatile SingularAttribute<CompanyServiceRel, Long> servicePackageId;
    public static volatile SingularAttribute<CompanyServiceRel, Long> companyId;
    /**
     * Entity-typed attributes such as this one can be passed to a join to reach ServicePackage
     * properties, while servicePackageId compares the raw key.
     */
    public static volatile SingularAttribute<CompanyServiceRel, ServicePackage> servicePackage;
    public static volatile SingularAttribute<CompanyServiceRel, Date> createTime;
    public static volatile SingularAttribute<CompanyServiceRel, String> updaterId;
    public static volatile SingularAttribute<CompanyServiceRel, String> createId;
    public static volatile SingularAttribute<CompanyServiceRel, Long> tenantId;
    public static volatile SingularAttribute<CompanyServiceRel, String> updaterName;
    public static volatile SingularAttribute<CompanyServiceRel, Company> company;
    public static volatile SingularAttribute<CompanyServiceRel, Long> id;
    public static volatile SingularAttribute<CompanyServiceRel, String> remarks;
    public static volatile SingularAttribute<CompanyServiceRel, Tenant> tenant;
    public static volatile SingularAttribute<CompanyServiceRel, Integer> status;

    /**
     * Each constant must match the property name on CompanyServiceRel exactly, since it is
     * resolved by name at query time.
     */
    public static final String OPERATE_REASON = "operateReason";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String UPDATE_TIME = "updateTime";
    public static final String SERVICE_PACKAGE_ID = "servicePackageId";
    public static final String COMPANY_ID = "companyId";
    public static final String SERVICE_PACKAGE = "servicePackage";
    public static final String CREATE_TIME = "createTime";
    public static final String UPDATER_ID = "updaterId";
    public static final String CREATE_ID = "createId";
    public static final String TENANT_ID = "tenantId";
    public static final String UPDATER_NAME = "updaterName";
    public static final String COMPANY = "company";
    public static final String ID = "id";
    public static final String REMARKS = "remarks";
    public static final String TENANT = "tenant";
    public static final String STATUS = "status";

}
