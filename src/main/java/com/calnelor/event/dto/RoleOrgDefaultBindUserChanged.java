/*
 * Payload of a role id, an org id and a flag; unset primitives default to 0 and false.
 */
package com.calnelor.event.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class RoleOrgDefaultBindUserChanged {
    private long roleId;
    private long orgId;
    private boolean defaultBindUser;
}
