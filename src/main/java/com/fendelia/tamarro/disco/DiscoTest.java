/*
 * Declares an empty class with no members or behaviour.
 */
package com.fendelia.tamarro.disco;

public class DiscoTest {
}
