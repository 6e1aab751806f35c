/*
 * JPA static metamodel for the ServiceApi entity: one typed attribute per mapped property, plus a
 * string constant holding each property's name. Typed Criteria code references the attributes, for
 * example root.get(ServiceApi_.serviceApiPath), while the constants serve APIs that take property
 * names as strings. The attribute fields start out null and are assigned by the persistence
 * provider when the persistence unit boots, so they can only be read after that.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import org.springframework.web.bind.annotation.RequestMethod;

@StaticMetamodel(ServiceApi.class)
public abstract class ServiceApi_ {

    /**
     * Declared volatile so that the provider's assignment at bootstrap is visible to threads that
     * read these fields later. The type arguments give compile-time checking of query expressions,
     * for example a Long attribute for the id.
     */
    public static volatile SingularAttribute<ServiceApi, Long> serviceApiId;
    public static volatile SingularAttribute<ServiceApi, String> serviceApiPath;
    public static volatile SingularAttribute<ServiceApi, String> serviceApiUrl;
    public static volatile SingularAttribute<ServiceApi, RequestMethod> requestMethod;
    public static volatile SingularAttribute<ServiceApi, Long> appId;
    public static volatile SingularAttribute<ServiceApi, Long> routeId;
    public static volatile SingularAttribute<ServiceApi, Boolean> skipAuthentication;
    public static volatile SingularAttribute<ServiceApi, Boolean> skipAuthorization;
    public static volatile SingularAttribute<ServiceApi, Boolean> skipTrail;
    public static volatile SingularAttribute<ServiceApi, String> serviceApiName;
    public static volatile SingularAttribute<ServiceApi, Integer> timeout;
    public static volatile SingularAttribute<ServiceApi, Integer> status;
    public static volatile SingularAttribute<ServiceApi, Boolean> manual;
    public static volatile SingularAttribute<ServiceApi, String> hash;
    public static volatile SingularAttribute<ServiceApi, String> createrId;
    public static volatile SingularAttribute<ServiceApi, String> createrName;
    public static volatile SingularAttribute<ServiceApi, Date> createTime;
    public static volatile SingularAttribute<ServiceApi, String> updaterId;
    public static volatile SingularAttribute<ServiceApi, String> updaterName;
    public static volatile SingularAttribute<ServiceApi, Date> updateTime;
    /**
     * app is a single-valued association to App, while appId is listed as a plain Long attribute,
     * so a query can filter on the id straight from the root without a join.
     */
    public static volatile SingularAttribute<ServiceApi, App> app;
    /**
     * As a ListAttribute, resourceApiRels is a List-typed collection; Criteria code joins it
     * rather than reading it with get.
     */
    public static volatile ListAttribute<ServiceApi, ResourceApiRel> resourceApiRels;

    /**
     * Each constant must spell its attribute's name exactly, because a string-based lookup with a
     * misspelled name fails at runtime, not at compile time.
     */
    public static final String SERVICE_API_ID = "serviceApiId";
    public static final String SERVICE_API_PATH = "serviceApiPath";
    public static final String SERVICE_API_URL = "serviceApiUrl";
    public static final String REQUEST_METHOD = "requestMethod";
    public static final String APP_ID = "appId";
    public static final String ROUTE_ID = "routeId";
    public static final String SKIP_AUTHENTICATION = "skipAuthentication";
    public static final String SKIP_AUTHORIZATION = "skipAuthorization";
    public static final String SKIP_TRAIL = "skipTrail";
    public static final String SERVICE_API_NAME = "serviceApiName";
    public static final String TIMEOUT = "timeout";
    public static final String STATUS = "status";
    public static final String MANUAL = "manual";
    public static final String HASH = "hash";
    public static final String CREATER_ID = "createrId";
    public static final String CREATER_NAME = "createrName";
    public static final String CREATE_TIME = "createTime";
    public static final String UPDATER_ID = "updaterId";
    public static final String UPDATER_NAME = "updaterName";
    public static final String UPDATE_TIME = "updateTime";
    public static final String APP = "app";
    public static final String RESOURCE_API_RELS = "resourceApiRels";

}
