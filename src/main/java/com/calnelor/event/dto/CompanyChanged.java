/*
 * Payload holding one Company, with Lombok builder, getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.Company;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class CompanyChanged {
    private Company company;
}
