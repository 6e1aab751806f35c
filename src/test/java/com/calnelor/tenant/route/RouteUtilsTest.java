/*
 * Checks RouteUtils without a database. Path variables are renamed by position, text without
 * variables is left unchanged, and the hash is the same for paths that differ only in their
 * variable names.
 */
package com.calnelor.tenant.route;

import static org.assertj.core.api.Assertions.assertThat;

import com.calnelor.tenant.route.utils.RouteUtils;

import org.junit.jupiter.api.Test;

/** Route paths and urls with their path variables renamed in order, and the hash over the renamed path. */
class RouteUtilsTest {

    @Test
    void pathVariablesAreRenamedInOrderAndHashIgnoresTheirNames() {
        assertThat(RouteUtils.reRenderPath("/users/{userId}/orgs/{orgId}")).isEqualTo("/users/{variable0}/orgs/{variable1}");
        assertThat(RouteUtils.reRenderPath("/users/list")).isEqualTo("/users/list");
        assertThat(RouteUtils.reRenderUrl("http://gateway.local/users/{id}/tags")).isEqualTo("http://gateway.local/users/{variable0}/tags");
        assertThat(RouteUtils.reRenderUrl("http://gateway.local/users")).isEqualTo("http://gateway.local/users");

        // The hash is a 40-character string. "{userId}" and "{id}" produce the same hash, while
        // changing a literal segment produces a different one.
        assertThat(RouteUtils.hash("/users/{userId}")).isEqualTo(RouteUtils.hash("/users/{id}")).hasSize(40);
        assertThat(RouteUtils.hash("/users/{userId}")).isNotEqualTo(RouteUtils.hash("/orgs/{userId}"));
    }
}
