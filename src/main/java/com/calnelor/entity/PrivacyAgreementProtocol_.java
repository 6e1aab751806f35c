/*
 * JPA static metamodel for PrivacyAgreementProtocol that gives typed attribute handles for
 * Criteria queries. The persistence provider fills the volatile fields when it starts, and the
 * String constants repeat the same attribute names for lookups by name.
 */
package com.calnelor.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(PrivacyAgreementProtocol.class)
public abstract class PrivacyAgreementProtocol_ {

    public static volatile SingularAttribute<PrivacyAgreementProtocol, PrivacyAgreement> privacyAgreement;
    public static volatile SingularAttribute<PrivacyAgreementProtocol, Long> agreementId;
    public static volatile SingularAttribute<PrivacyAgreementProtocol, Long> id;
    public static volatile SingularAttribute<PrivacyAgreementProtocol, String> title;
    public static volatile SingularAttribute<PrivacyAgreementProtocol, String> url;
    public static volatile SingularAttribute<PrivacyAgreementProtocol, Integer> ordinal;

    /**
     * Each constant must equal the attribute name of the matching field above, since paths such as
     * root.get(TITLE) are resolved by that name.
     */
    public static final String PRIVACY_AGREEMENT = "privacyAgreement";
    public static final String AGREEMENT_ID = "agreementId";
    public static final String ID = "id";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String ORDINAL = "ordinal";
}
