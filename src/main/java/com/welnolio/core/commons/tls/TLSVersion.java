/*
 * JAXB maps XML text to constants through the @XmlEnumValue strings, which are kept equal to the
 * version argument. Changing one without the other would make them diverge.
 */
package com.welnolio.core.commons.tls;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * The TLS versions an SSL profile can name; version is the JSSE protocol name, which is also
 * the value written in XML.
 */
@XmlEnum
public enum TLSVersion {
	@XmlEnumValue("TLSv1") TLS1_0("TLSv1"),
	@XmlEnumValue("TLSv1.1") TLS1_1("TLSv1.1"),
	@XmlEnumValue("TLSv1.2") TLS1_2("TLSv1.2"),
	@XmlEnumValue("TLSv1.3") TLS1_3("TLSv1.3");

	public final String version;

	private TLSVersion(String version) {
		this.version = version;
	}
}
