/*
 * Static JPA metamodel for ServiceResourcesetRel, letting criteria queries name its attributes
 * with type checks; the string constants give the same names as plain text.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ServiceResourcesetRel.class)
public abstract class ServiceResourcesetRel_ {
    public static final String RESOURCESET = "resourceset";
    public static final String SERVICE_PACKAGE = "servicePackage";
    public static final String RESOURCESET_ID = "resourcesetId";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String ID = "id";
    public static final String SERVICE_PACKAGE_ID = "servicePackageId";
    /**
     * These are not set in this code and stay null until the JPA provider fills them when the
     * persistence unit starts.
     */
    public static volatile SingularAttribute<ServiceResourcesetRel, Resourceset> resourceset;
    public static volatile SingularAttribute<ServiceResourcesetRel, ServicePackage> servicePackage;
    public static volatile SingularAttribute<ServiceResourcesetRel, Long> resourcesetId;
    public static volatile SingularAttribute<ServiceResourcesetRel, String> createUserName;
    public static volatile SingularAttribute<ServiceResourcesetRel, Long> id;
    public static volatile SingularAttribute<ServiceResourcesetRel, Long> servicePackageId;
}
