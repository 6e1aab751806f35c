/*
 * A titled URL that belongs to an agreement id, with an integer ordinal position.
 */
package com.calnelor.domain.conf;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PrivacyAgreementProtocolDto {
    protected Long id;
    protected Long agreementId;
    protected String title;
    protected String url;
    protected Integer ordinal;
}
