/*
 * Checks three small rules: FactorView and KeyPair objects with equal ids match in a HashSet,
 * XMLUtil gives the default only for an absent attribute, and GeneralException falls back to the
 * nested exception's class name when that exception has no message.
 */
package oracle.security.datval.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.HashSet;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.security.datval.model.FactorView;

import org.junit.Test;
import org.w3c.dom.Element;

/** The keys that value objects and key pairs match by, attribute defaults and nested error texts. */
public class ValueRulesTest
{
  @Test
  public void equalKeysMatchInHashedCollections()
  {
    HashSet factors = new HashSet();
    factors.add(new FactorView(1L));
    assertTrue(factors.contains(new FactorView(1L)));
    assertFalse(factors.contains(new FactorView(2L)));

    HashSet pairs = new HashSet();
    pairs.add(new KeyPair(1L, 2L));
    assertTrue(pairs.contains(new KeyPair(1L, 2L)));
    // Order counts: (2, 1) does not match the stored (1, 2).
    assertFalse(pairs.contains(new KeyPair(2L, 1L)));
  }

  @Test
  public void aMissingAttributeGivesTheDefault() throws Exception
  {
    Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream("<report name=\"\"/>".getBytes("UTF-8"))).getDocumentElement();
    assertEquals("table", XMLUtil.getNodeAttribute(element, "formatType", "table"));
    // An attribute that is present but empty gives the empty string, not the default.
    assertEquals("", XMLUtil.getNodeAttribute(element, "name", "none"));
  }

  @Test
  public void aNestedExceptionWithoutMessageGivesItsName()
  {
    assertEquals("java.lang.NullPointerException",
                 new GeneralException("ERROR_SAVE", new NullPointerException()).getBaseExceptionText());
  }
}
