/*
 * Payload holding one Resource, with Lombok builder, getters and setters.
 */
package com.calnelor.event.dto;

import com.calnelor.entity.Resource;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class ResourceCodeChanged {
    private Resource entity;
}
