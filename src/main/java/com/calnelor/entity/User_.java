/*
 * Static JPA metamodel listing the persistent attributes of User so that Criteria queries and
 * specifications can refer to them by typed handle or by name. Each property has a string constant
 * and a static attribute that the provider fills in when the persistence unit initializes.
 * SingularAttribute entries are single-valued properties or to-one links, and ListAttribute
 * entries are collections mapped as lists, which lets a query join from a user to its tags, apps,
 * roles and organization links.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings({"squid: S1192", "squid:S1104"})
@StaticMetamodel(User.class)
public abstract class User_ {

    // The constants are plain strings, usable before the metamodel is populated and in name-based
    // paths such as root.get(USER_NAME), and they must stay equal to User's property names.
    public static final String USER_PHONE = "userPhone";
    public static final String EXPIRED_DATE = "expiredDate";
    public static final String USER_EMAIL_ADDR = "userEmailAddr";
    public static final String USER_APPS = "userApps";
    public static final String ROLE_USER_RELS = "roleUserRels";
    public static final String USER_CODE = "userCode";
    public static final String USER_WORK_TEL = "userWorkTel";
    public static final String CONTACT_ADDR = "contactAddr";
    public static final String USER_TAGS = "userTags";
    public static final String ID = "id";
    public static final String CREATER_ID = "createrId";
    public static final String USER_NUMBER = "userNumber";
    public static final String TENANT = "tenant";
    public static final String USER_SEX = "userSex";
    public static final String ORG_VIRTUAL_NODE_USER_RELS = "orgVirtualNodeUserRels";
    public static final String USER_ID_CARD = "userIdCard";
    public static final String UPDATE_TIME = "updateTime";
    public static final String USER_NAME = "userName";
    public static final String CREATER_NAME = "createrName";
    public static final String ACCOUNT_ID = "accountId";
    public static final String ACTIVE_STATUS = "activeStatus";
    public static final String ORG_USER_RELS = "orgUserRels";
    public static final String CREATE_TIME = "createTime";
    public static final String SOURCE_TYPE = "sourceType";
    public static final String TENANT_ID = "tenantId";
    public static final String USER_PERIOD_TIME = "userPeriodTime";
    public static final String UPDATER_NAME = "updaterName";
    public static final String ACCOUNT = "account";
    public static final String STATUS = "status";

    // The second type argument of each attribute is the Java type of the property, so a predicate
    // on userSex expects an Integer and one on expiredDate expects a Date.
    public static volatile SingularAttribute<User, String> userPhone;
    public static volatile SingularAttribute<User, Date> expiredDate;
    public static volatile SingularAttribute<User, String> userEmailAddr;
    // Joining a ListAttribute yields one row per element, so a user with three tags appears three
    // times after root.join(User_.userTags) unless the query is made distinct.
    public static volatile ListAttribute<User, UserApp> userApps;
    public static volatile ListAttribute<User, RoleUserRel> roleUserRels;
    public static volatile SingularAttribute<User, String> userCode;
    public static volatile SingularAttribute<User, String> userWorkTel;
    public static volatile SingularAttribute<User, String> contactAddr;
    public static volatile ListAttribute<User, UserTag> userTags;
    public static volatile SingularAttribute<User, Long> id;
    public static volatile SingularAttribute<User, String> createrId;
    public static volatile SingularAttribute<User, String> userNumber;
    // The metamodel exposes both a tenant entity attribute and a tenantId value, so a filter can
    // compare the tenant key directly without joining to Tenant.
    public static volatile SingularAttribute<User, Tenant> tenant;
    public static volatile SingularAttribute<User, Integer> userSex;
    public static volatile ListAttribute<User, OrgVirtualNodeUserRel> orgVirtualNodeUserRels;
    public static volatile SingularAttribute<User, String> userIdCard;
    public static volatile SingularAttribute<User, Date> updateTime;
    public static volatile SingularAttribute<User, String> userName;
    public static volatile SingularAttribute<User, String> createrName;
    public static volatile SingularAttribute<User, Long> accountId;
    public static volatile SingularAttribute<User, Integer> activeStatus;
    public static volatile ListAttribute<User, OrgUserRel> orgUserRels;
    public static volatile SingularAttribute<User, Date> createTime;
    public static volatile SingularAttribute<User, Integer> sourceType;
    public static volatile SingularAttribute<User, Long> tenantId;
    public static volatile SingularAttribute<User, Date> userPeriodTime;
    public static volatile SingularAttribute<User, String> updaterName;
    // account and accountId likewise let a query filter on the account key without a join to
    // Account.
    public static volatile SingularAttribute<User, Account> account;
    public static volatile SingularAttribute<User, Integer> status;

}
