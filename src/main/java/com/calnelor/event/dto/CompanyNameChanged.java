/*
 * Payload pairing a company id with its name before and after the change.
 */
package com.calnelor.event.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class CompanyNameChanged {
    private long companyId;
    private String preCompanyName;
    private String postCompanyName;
}
