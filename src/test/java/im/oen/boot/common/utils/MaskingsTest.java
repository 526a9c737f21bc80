/*
 * Checks Maskings output in JSON and XML over a Card whose fields cover the Masking options.
 */
package im.oen.boot.common.utils;

import im.oen.boot.common.annotation.Masking;
import im.oen.boot.common.data.Base;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MaskingsTest {

    static class Card extends Base {
        @Masking(left = 3, right = 4)
        private String phone;
        private Integer age;
        @Masking(show = true)
        private String shown;
        @Masking
        private String secret;
        @Masking(character = "#", left = 1)
        private String custom;
        @Masking(left = 2, right = 2)
        private String tooShort;
        @Masking
        private String empty;
    }

    @Test
    void masksJsonAndXml() {
        Card card = new Card();
        card.phone = "13812345678";
        card.age = 30;
        // Null fields are left out. The 11-digit phone keeps 3 digits left and 4 right, and the 4
        // hidden digits become three stars, not one star per digit.
        assertEquals("{\"phone\":\"138***5678\",\"age\":30}", Maskings.toJson(card));
        // The XML has no root element and wraps every value, numbers too, in CDATA.
        assertEquals("<phone><![CDATA[138***5678]]></phone><age><![CDATA[30]]></age>", Maskings.toXml(card));
    }

    @Test
    void maskingRules() {
        Card card = new Card();
        card.shown = "open";
        card.secret = "pass";
        card.custom = "abcdef";
        card.tooShort = "abcd";
        card.empty = "";
        // show=true leaves the text as is, and a bare @Masking gives ***. The custom "abcdef"
        // keeps 1 left and gives a#. tooShort has length 4, all of it covered by the 2+2 kept, so
        // it becomes ***. The empty string is dropped like null.
        assertEquals("{\"shown\":\"open\",\"secret\":\"***\",\"custom\":\"a#\",\"tooShort\":\"***\"}", Maskings.toJson(card));
    }
}
