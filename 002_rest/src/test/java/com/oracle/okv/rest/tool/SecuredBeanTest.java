package com.oracle.okv.rest.tool;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SecuredBeanTest {

    @Test
    void nullIsKept() {
        assertNull(SecuredBean.cleanText(null));
        assertNull(SecuredBean.clean((String) null));
        assertNull(SecuredBean.clean((String[]) null));
        assertNull(SecuredBean.generateString(null));
    }

    @Test
    void textKeepsLinesAndLosesControlCharacters() {
        String json = "{\n  \"result\" : \"Success\",\r\n\t\"value\" : \"Schlüssel\"\n}";
        assertEquals(json, SecuredBean.cleanText(json));
        String dirty = "Invalid name: a\033[31mb\0c\n";
        String once = SecuredBean.cleanText(dirty);
        assertEquals("Invalid name: a[31mbc\n", once);
        assertEquals(once, SecuredBean.cleanText(once));

        assertEquals("/tmp/okv dir/cwallet.sso", SecuredBean.clean("/tmp/okv dir/cwallet.sso"));
        assertArrayEquals(new String[] {"--server", "127.0.0.1", null},
                SecuredBean.clean(new String[] {"--server", "127.0.0.1", null}));
        assertEquals("/w/ssl", SecuredBean.generateString(new StringBuffer("/w/ssl")));
    }
}
