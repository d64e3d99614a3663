package com.welnolio.core.commons.packet;

import com.welnolio.core.commons.attributes.IPacketAttribute;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.Collection;

/**
 * Extends Serializable, so implementing classes need serializable fields or must mark them
 * transient.
 */
public interface IPacket extends Serializable
{
	/**
	 * Fill packet with data from given input stream.
	 * @param stream - InputStream 
	 * @return - packet length
	 * @throws IOException
	 */
	public  int readFrom(InputStream stream) throws IOException;
	
	/**
	 * Write packet data to given output stream.
	 * @param stream OutputStream to write(dump) data to
	 * @throws IOException
	 */
	public  void writeTo(OutputStream stream) throws IOException;
	
	/**
	 * This method returns byte array from Packet. If Packet containing reference then It should dump data entirely to byte array.
	 * Else we need to maintain byte array inside the class.
	 * @return byte array
	 */
	public byte[] getBytes();
	
	/**
	 * This method needs to manage in case of transaction packet factory , while creating basepacket.(each protocol should maintain it's own byte array buffer) 
	 * @param bytes
	 */
	public void setBytes(byte[] bytes);
	
	/**
	 * Raw Collection: the interface does not fix the element type, so callers cast.
	 */
	public  Collection getAttributes();
	
	/**
	 * Attributes can be looked up by numeric id or by string identifier.
	 */
	public  IPacketAttribute getAttribute(int attrId);
	
	public  IPacketAttribute getAttribute(String strAttrIdentifier);
	
	/**
	 * Compare with the value readFrom returns, which is also the packet length.
	 */
	public  int getLength();
	
	/**
	 * Fill packet with data from given reader.
	 * @param reader
	 * @return packet length
	 * @throws IOException
	 */
	public  int readFrom(Reader reader) throws IOException;
	
	/**
	 * Write packet data to given writer.
	 * @param writer
	 * @throws IOException
	 */
	public void writeTo(Writer writer) throws IOException;
	
	/**
	 * @return packet creation time in milliseconds
	 */
	public long creationTimeMillis();
	
}
