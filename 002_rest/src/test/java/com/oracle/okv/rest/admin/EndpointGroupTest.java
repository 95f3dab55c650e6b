/*
 * Creates an endpoint and a group, then renames the group, adds and removes the endpoint, reads
 * the group back through get, list and check-status, and deletes it. The JSON of each step is
 * checked.
 */
package com.oracle.okv.rest.admin;

import static com.oracle.okv.rest.Cli.name;
import static com.oracle.okv.rest.admin.Admin.UUID_PATTERN;
import static com.oracle.okv.rest.admin.Admin.failure;
import static com.oracle.okv.rest.admin.Admin.ok;
import static com.oracle.okv.rest.admin.Admin.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** okv manage-access endpoint-group: its eight actions, one group taken through its life. */
class EndpointGroupTest {

    @Test
    void createUpdateMembersGetListCheckStatusDelete() {
        // Random suffixes keep these names apart from other tests that share the one server.
        String group = name("grp");
        String ep = name("EP");
        ok("admin", "endpoint", "create", "--endpoint", ep);

        String id = (String) value(ok("manage-access", "endpoint-group", "create", "--endpoint-group", group,
                "--description", "first")).get("locatorID");
        assertTrue(id.matches(UUID_PATTERN), id);
        // A second create under the same name fails with this message.
        assertEquals("Endpoint group " + group + " already exists",
                failure("manage-access", "endpoint-group", "create", "--endpoint-group", group));

        String renamed = name("grp");
        ok("manage-access", "endpoint-group", "update", "--endpoint-group", group, "--name", renamed,
                "--description", "second");
        // From here on, the group is reached only by its new name.
        ok("manage-access", "endpoint-group", "add-endpoint", "--endpoint-group", renamed, "--endpoint", ep);

        Map<String, Object> got = value(ok("manage-access", "endpoint-group", "get", "--endpoint-group", renamed));
        // The locatorID from create survives the rename. The description and member list show the
        // update and the add.
        assertEquals(List.of(renamed, id, "second", List.of(ep)),
                List.of(got.get("endpointGroup"), got.get("locatorID"), got.get("description"), got.get("endpoints")));

        @SuppressWarnings("unchecked")
        List<Object> listed = ((List<Map<String, Object>>) value(ok("manage-access", "endpoint-group", "list"))
                .get("endpointGroups")).stream().map(g -> g.get("endpointGroup")).collect(Collectors.toList());
        // Groups from other tests can appear in the list too, so only membership is checked.
        assertTrue(listed.contains(renamed), listed.toString());

        ok("manage-access", "endpoint-group", "remove-endpoint", "--endpoint-group", renamed, "--endpoint", ep);
        // Removing the last member leaves an empty list, not a missing key.
        assertEquals(List.of(), value(ok("manage-access", "endpoint-group", "get", "--endpoint-group", renamed))
                .get("endpoints"));

        assertEquals(Map.of("status", "ACTIVE", "locatorID", id),
                value(ok("manage-access", "endpoint-group", "check-status", "--endpoint-group", renamed)));

        ok("manage-access", "endpoint-group", "delete", "--endpoint-group", renamed);
        // After delete, get reports the group as gone.
        assertEquals("Endpoint group " + renamed + " does not exist",
                failure("manage-access", "endpoint-group", "get", "--endpoint-group", renamed));
    }
}
