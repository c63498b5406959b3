/*
 * Parses one inline controller description once for the whole class, builds properties from it
 * through PropertyFactory and checks two things. The first is which client values each kind of
 * condition lets through. The second is how a property's database id follows the server id it is
 * given.
 */
package fr.telnezo.ics.core.property;

import static org.junit.Assert.assertEquals;

import fr.telnezo.ics.core.expression.ExpressionResult;
import fr.telnezo.ics.core.property.parser.PropertyParser;
import fr.telnezo.ics.core.property.parser.descriptor.XMLPropertyDescriptor;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A controller type's Properties.xml, read by PropertyParser, gives the properties that
 * PropertyFactory builds the conditions their values must meet.
 */
public class PropertyFactoryTest {

	/**
	 * Each property exercises one kind of condition: a range with one decimal place, a pair of
	 * greater_than and lower_than bounds, a list of allowed values, and a maximum string length.
	 */
	private static final String PROPERTIES_XML = "<controller type=\"sample\">"
			+ "<property name=\"speed\" type=\"float64\"><decimal_format nb_decimal_places=\"1\"/><range min_included=\"0\" max_included=\"10\"/></property>"
			+ "<property name=\"offset\" type=\"float64\"><greater_than value=\"-5\"/><lower_than value=\"5\"/></property>"
			+ "<property name=\"mode\" type=\"int32\"><specific_values values=\"1,2,4\"/></property>"
			+ "<property name=\"label\" type=\"string\" max_length=\"4\"/>"
			+ "</controller>";

	/**
	 * Filled once in parse() before any test runs, keyed by property name, and read by every test
	 * without being changed.
	 */
	private static Map<String, XMLPropertyDescriptor> descriptors;

	@BeforeClass
	public static void parse() {
		PropertyParser parser = new PropertyParser();
		parser.parseXmlString(PROPERTIES_XML);
		descriptors = parser.getProperties();
	}

	/**
	 * @return the values among the given ones that the property built from its descriptor takes
	 */
	private static List<String> accepted(String name, String... values) {
		// A new property is built on each call, so nothing from an earlier call carries over; a
		// missing name gives a null descriptor to createProperty.
		Property property = PropertyFactory.getInstance().createProperty(0, 1, descriptors.get(name), false);
		List<String> accepted = new ArrayList<String>();
		for (String value : values) {
			// Only a VALID_CONSTANT status counts as accepted, and any other status counts as
			// refused; the result keeps the order of the arguments, not a sorted order.
			if (property.checkClientValue(true, value).getStatus() == ExpressionResult.ExpressionStatus.VALID_CONSTANT) {
				accepted.add(value);
			}
		}
		return accepted;
	}

	@Test
	public void eachPropertyTakesOnlyTheValuesItsConditionsAllow() {
		// Speed accepts both range ends, 0 and 10, and 2.5 inside them, but refuses -0.5 and 10.5
		// just outside; the expected string lists the values in the order they were passed.
		assertEquals("range", "[0, 10, 2.5]", accepted("speed", "0", "10", "2.5", "-0.5", "10.5").toString());
		// The bounds themselves pass here (-5 and 5 are accepted) while -6 and 6 are refused, so
		// the test expects greater_than and lower_than to include their own value.
		assertEquals("greater and lower than", "[-5, 0, 5]", accepted("offset", "-5", "0", "5", "-6", "6").toString());
		assertEquals("specific values", "[1, 4]", accepted("mode", "1", "4", "3").toString());
		assertEquals("maximum length", "[abcd]", accepted("label", "abcd", "abcde").toString());
	}

	@Test
	public void aPropertyMovedBackToTheRealServerReadsItsDatabaseAgain() {
		Property property = PropertyFactory.getInstance().createProperty(0, 1, descriptors.get("speed"), false);
		property.setServerId("42");
		// A numeric server id is read as the database id, so "42" gives 42, and switching back to
		// "real" must bring the id back to 0.
		assertEquals(42, property.getDatabaseID());
		property.setServerId("real");
		assertEquals(0, property.getDatabaseID());
	}
}
