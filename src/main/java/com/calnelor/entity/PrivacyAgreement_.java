/*
 * JPA static metamodel for PrivacyAgreement that gives typed handles for building Criteria queries
 * over its columns and its protocols list. The provider assigns each volatile field during
 * startup, and the fields are null before that. Code that runs before the persistence unit is
 * ready should not read them. The String constants below carry the same names for APIs that take
 * attribute names.
 */
package com.calnelor.entity;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PrivacyAgreement.class)
public abstract class PrivacyAgreement_ {

    public static volatile SingularAttribute<PrivacyAgreement, Integer> companyType;
    public static volatile SingularAttribute<PrivacyAgreement, Date> createTime;
    public static volatile SingularAttribute<PrivacyAgreement, String> updaterId;
    public static volatile SingularAttribute<PrivacyAgreement, String> updaterName;
    public static volatile SingularAttribute<PrivacyAgreement, Date> updateTime;
    public static volatile SingularAttribute<PrivacyAgreement, Long> id;
    public static volatile SingularAttribute<PrivacyAgreement, String> createrId;
    /**
     * protocols is a ListAttribute, so it is reached with root.join(protocols) rather than get.
     * The joined PrivacyAgreementProtocol rows link back through that metamodel's privacyAgreement
     * attribute.
     */
    public static volatile ListAttribute<PrivacyAgreement, PrivacyAgreementProtocol> protocols;
    public static volatile SingularAttribute<PrivacyAgreement, String> version;
    public static volatile SingularAttribute<PrivacyAgreement, String> content;
    public static volatile SingularAttribute<PrivacyAgreement, String> createrName;
    public static volatile SingularAttribute<PrivacyAgreement, Integer> status;

    /**
     * These names must match the properties above exactly. For example, root.get(CREATE_TIME)
     * resolves to the same attribute as root.get(createTime).
     */
    public static final String COMPANY_TYPE = "companyType";
    public static final String CREATE_TIME = "createTime";
    public static final String UPDATER_ID = "updaterId";
    public static final String UPDATER_NAME = "updaterName";
    public static final String UPDATE_TIME = "updateTime";
    public static final String ID = "id";
    public static final String CREATER_ID = "createrId";
    public static final String PROTOCOLS = "protocols";
    public static final String VERSION = "version";
    public static final String CONTENT = "content";
    public static final String CREATER_NAME = "createrName";
    public static final String STATUS = "status";
}
