/*
 * Payload holding two parent-id strings, the previous and the next.
 */
package com.calnelor.event.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class OrgParentIdsRebuild {
    private String previousParentIds;
    private String nextParentIds;
}
