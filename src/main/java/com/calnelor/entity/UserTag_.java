/*
 * Static JPA metamodel for UserTag, used to build type-checked Criteria queries. The provider
 * assigns each static attribute when the persistence unit starts, so they are null before then,
 * and the string constants carry the same property names for APIs that take names.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings({"squid: S1192", "squid:S1104"})
@StaticMetamodel(UserTag.class)
public abstract class UserTag_ {

    // Each constant must equal the property name derived from the matching getter, as getTagName
    // gives tagName, and a mismatch surfaces only when a query resolves the path.
    public static final String CREATE_TIME = "createTime";
    public static final String UPDATER_ID = "updaterId";
    public static final String TAG_VALUE = "tagValue";
    public static final String UPDATER_NAME = "updaterName";
    public static final String UPDATE_TIME = "updateTime";
    public static final String ID = "id";
    public static final String CREATER_ID = "createrId";
    public static final String TAG_NAME = "tagName";
    public static final String USER_ID = "userId";
    public static final String USER = "user";
    public static final String CREATER_NAME = "createrName";

    // Being volatile, the attributes assigned by the provider at startup are visible to every
    // thread that builds queries afterward.
    public static volatile SingularAttribute<UserTag, Date> createTime;
    public static volatile SingularAttribute<UserTag, String> updaterId;
    public static volatile SingularAttribute<UserTag, String> tagValue;
    public static volatile SingularAttribute<UserTag, String> updaterName;
    public static volatile SingularAttribute<UserTag, Date> updateTime;
    public static volatile SingularAttribute<UserTag, Long> id;
    public static volatile SingularAttribute<UserTag, String> createrId;
    public static volatile SingularAttribute<UserTag, String> tagName;
    public static volatile SingularAttribute<UserTag, Long> userId;
    // user is typed to the User entity, so a query can join from a tag to its user instead of
    // comparing userId by hand.
    public static volatile SingularAttribute<UserTag, User> user;
    public static volatile SingularAttribute<UserTag, String> createrName;

}
