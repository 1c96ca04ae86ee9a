/*
 * Checks the formatter from ResultFormatterFactory on a string, a BigDecimal, null and a bean. The
 * string prints as itself, 2.50 keeps its scale, and null prints as the word null. A bean starts
 * with a newline and gives each property as a "name = value" line.
 */
package com.quaneria.esi.nz.test.rpc.formatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class ResultFormatterImplTest {

    /**
     * Public and static with public getters, which the formatter reads as the properties gameId
     * and drawNumber.
     */
    public static class Draw {
        public String getGameId() {
            return "20";
        }

        public int getDrawNumber() {
            return 100;
        }
    }

    @Test
    public void formatsSimpleValuesBeansAndNull() {
        ResultFormatter formatter = ResultFormatterFactory.getResultFormatter();
        assertEquals("hello", formatter.formatResult("hello"));
        assertEquals("2.50", formatter.formatResult(new BigDecimal("2.50")));
        assertEquals("null", formatter.formatResult(null));
        String bean = formatter.formatResult(new Draw());
        assertTrue(bean, bean.startsWith("\n"));
        assertTrue(bean, bean.contains("\ngameId = 20"));
        assertTrue(bean, bean.contains("\ndrawNumber = 100"));
    }
}
