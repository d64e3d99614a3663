/*
 * Loads, reloads and stores configuration objects whose class carries ConfigurationProperties,
 * choosing an XML file or a database by the annotation's mode. For XML, a JAXB context of the
 * class regenerates an .xsd under the schema directories, resolved against server home, and the
 * .xml under the config directories is then unmarshalled against that schema; schema violations
 * are logged but do not stop the load. read and reload attach the container and then run
 * doProcessing, so subclasses may use getParameter and logger there. An XML reload copies
 * @Reloadable getter values from a freshly read instance into the live one by reflection, unless
 * the class itself is @Reloadable. Static helpers also export a config file as bytes with a sync
 * key, write received bytes into a directory, and create transaction objects.
 */
package com.welnolio.core.commons.conf;

import com.welnolio.core.commons.conf.annotation.ConfigurationProperties;
import com.welnolio.core.commons.conf.annotation.ModeType;
import com.welnolio.core.commons.conf.annotation.Reloadable;
import com.welnolio.core.commons.conf.annotation.UserDefined;
import com.welnolio.core.commons.conf.transactions.AtomicDBReadTransaction;
import com.welnolio.core.commons.conf.transactions.AtomicReadTransaction;
import com.welnolio.core.commons.conf.transactions.AtomicXMLReadTransaction;
import com.welnolio.core.commons.conf.transactions.AtomicXMLSerializeTransaction;
import com.welnolio.core.commons.configuration.LoadConfigurationException;
import com.welnolio.core.commons.configuration.StoreConfigurationException;
import com.welnolio.core.commons.configuration.UpdateConfigurationFailedException;
import com.welnolio.core.commons.util.StringUtility;
import com.welnolio.core.util.logger.ILogger;
import com.welnolio.core.util.logger.LogLevel;
import com.welnolio.core.util.mbean.data.config.EliteNetConfigurationData;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.util.ValidationEventCollector;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * A class annotated with {@link ConfigurationProperties} is treated as a 
 * Configurable. A class that is marked as configurable can be either read from
 * DB or XML.
 *   
 */

@Deprecated
public abstract class Configurable {

	/**
	 * Log tag used only by createDefaultInstance; the other static methods shadow it with a local
	 * taken from the annotation's moduleName.
	 */
	@XmlTransient
	private static final String MODULE = "CONFIGURABLE";
	
	/**
	 * Appended to the annotation's name to form the schema file name, e.g. name "radius" gives
	 * radius.xsd.
	 */
	@XmlTransient
	public static final String SCHEMA_EXTENSION = ".xsd";
	
	/**
	 * Appended to the annotation's name to form the configuration file name, e.g. name "radius"
	 * gives radius.xml.
	 */
	@XmlTransient
	public static final  String CONFIG_EXTENSION = ".xml";
	
	/**
	 * Passed to the private readFromXML: with this flag a failed load falls back to an instance
	 * from the public no-arg constructor, while NO_DEFAULT_INSTANCE makes the failure surface as
	 * LoadConfigurationException.
	 */
	@XmlTransient
	private static final boolean CREATE_DEFAULT_INSTANCE = true;
	@XmlTransient
	private static final boolean NO_DEFAULT_INSTANCE = false;
	
	/**
	 * Null until read, reload, readFromDB or readFromXML attaches it, so getParameter, logger and
	 * getServerHome throw NullPointerException if a subclass calls them earlier, e.g. from its
	 * constructor. XmlTransient keeps JAXB from marshalling or unmarshalling it.
	 */
	@XmlTransient
	private ConfigurationContainer configurationContainer;

	/**
	 * 
	 * @throws SQLException
	 */
	public abstract void readFromDB() throws SQLException;
	
	/**
	 * Hook run by read and reload after the container is attached, so it may use getParameter and
	 * logger to derive values from the loaded fields.
	 */
	public abstract void doProcessing();
	
	/**
	 * Default for DB-mode classes; reloadFromDB wraps this exception in
	 * LoadConfigurationException, so a class must override it to be reloadable from the database.
	 */
	protected void reloadFromDB(){
		throw new UnsupportedOperationException("Class: " + getClass().getName() + " not reloadable from DB");
	}
	
	/**
	 * Requires the container to be attached; see configurationContainer.
	 */
	protected final Object getParameter(Object key) {
		return configurationContainer.getParameter(key);
	}
	
	protected final ILogger logger(){
		return configurationContainer.logger();
	}
	
	/**
	 * Used by serializeToXML to resolve relative directories, so the instance being serialized
	 * must already have a container.
	 */
	private String getServerHome(){
		return configurationContainer.getServerHome();
	}
	
	/**
	 * Rejects a null class or container and an unannotated class with IllegalArgumentException.
	 * XML mode reads with the default-instance fallback, so a missing or broken file can still
	 * yield a default-constructed object; DB mode and any other mode go through readFromDB, which
	 * itself falls back to XML on SQLException.
	 */
	public static Configurable read(Class<? extends Configurable> configurableClass,
			ConfigurationContainer container) throws LoadConfigurationException {
		if (configurableClass == null || container == null) {
			throw new IllegalArgumentException(
					"Invalid arguments to read method," +
					" Either of Configurable Class or Configuration Conatiner is null.");
		}

		ConfigurationProperties annotation = configurableClass.getAnnotation(ConfigurationProperties.class);
		if (annotation == null) {
			throw new IllegalArgumentException("Annotate class: " + configurableClass + 
					" with ConfigurationProperties annotation.");
		}
		
		ModeType mode = annotation.mode();
		
		Configurable configurable = null;
		
		
		switch (mode) {
		case XML:
			configurable = readConfigFromXML(configurableClass, container);
			break;
		case DB:
			configurable = readFromDB(configurableClass, container);
			break;
		default:
			configurable = readFromDB(configurableClass, container);
			break;
		}
		
		// The default instance created by the XML fallback has no container yet, so it is attached
		// here on every path before doProcessing runs.
		configurable.configurationContainer = container;
		configurable.doProcessing();
		return configurable;
	}
	
	/**
	 * Called from read so that XML-mode loads fall back to a default instance instead of failing.
	 */
	private static Configurable readConfigFromXML(
			Class<? extends Configurable> configurableClass,
			ConfigurationContainer container) throws LoadConfigurationException {
		return readFromXML(configurableClass, container, CREATE_DEFAULT_INSTANCE);
	}
	   
	/**
	 * Reads the configuration XML from the configured directories, validating it
	 * against the schema generated for the class. No default instance is created
	 * when reading fails.
	 * 
	 * @throws LoadConfigurationException 
	 *
	 */
	public static Configurable readFromXML(
			Class<? extends Configurable> configurableClass,
			ConfigurationContainer container) throws LoadConfigurationException {
		return readFromXML(configurableClass, container, NO_DEFAULT_INSTANCE);
	}

	private static Configurable readFromXML(
			Class<? extends Configurable> configurableClass,
			ConfigurationContainer container, boolean doCreateDefaultInstance) throws LoadConfigurationException {
		// Shadows the static MODULE so that every log line from this read uses the annotation's
		// module name.
		String MODULE = null;
		String name = null;
		Configurable configurable = null;
		// The class must carry ConfigurationProperties; name selects both the .xsd and the .xml
		// file names.
		ConfigurationProperties configurationProperties = configurableClass.getAnnotation(ConfigurationProperties.class);
		MODULE = configurationProperties.moduleName();
		name = configurationProperties.name();
		try {
			JAXBContext context;
			context = JAXBContext.newInstance(configurableClass);

			// JAXB unmarshalling from a SAXSource needs a namespace-aware reader; DTD validation
			// is off because validation comes from the schema set below.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			spf.setValidating(false);			
			// Documents containing a DOCTYPE are rejected while parsing; the resulting
			// SAXException is handled by the catch block below.
			spf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");

			ConfigurationProperties annotation = configurableClass.getAnnotation(ConfigurationProperties.class);
			if (annotation == null) {
				return null;
			}
			
			/**
			 * Schema file
			 */
			String [] schemaDirectories =  annotation.schemaDirectories();
			// The directory list, joined by StringUtility with File.separator, is resolved against
			// server home and created if absent.
			String relativeSchemaPath = StringUtility.getDelimiterSeparatedString(schemaDirectories, File.separator) ;
			String schemaDirectoryPath =  createRequiredDirectories(relativeSchemaPath, container.getServerHome());
			File schemaFile = new File(schemaDirectoryPath + File.separator + name + SCHEMA_EXTENSION);
			generateSchema(context, name, schemaDirectoryPath);
			
			
			/**
			 * Configuration File
			 */
			String[] configDir = annotation.configDirectories();
			String configurationRelativepath = StringUtility.getDelimiterSeparatedString(configDir, File.separator);
			// The config directory is created if missing; a missing .xml file then fails with
			// FileNotFoundException when the stream is opened.
			String configDirectoryPath = createRequiredDirectories(configurationRelativepath, container.getServerHome());
			
			Schema schema = schemaFactory.newSchema(schemaFile);
			spf.setSchema(schema);

			XMLReader xmlReader = spf.newSAXParser().getXMLReader();
			SAXSource source = new SAXSource(xmlReader, new InputSource(
					new FileInputStream(configDirectoryPath + File.separator + name + CONFIG_EXTENSION)));

			Unmarshaller unmarshaler = context.createUnmarshaller();
			ValidationEventCollector collector = new ValidationEventCollector();
			// ValidationEventCollector records each event and lets unmarshalling continue, so
			// schema violations produce a loaded object plus logged warnings rather than an
			// exception.
			unmarshaler.setEventHandler(collector);
			
			configurable = (Configurable) unmarshaler.unmarshal(source);
			configurable.configurationContainer = container;
			
			// A clean load logs one INFO line; otherwise a WARN line gives the count of issues,
			// and each event is logged at INFO.
			if (!collector.hasEvents()) {
				
				if (container.logger().isLogLevel(LogLevel.INFO)){
					container.logger().info(MODULE, "Configuration: " + name + CONFIG_EXTENSION + " loaded successfully.");
				}
			} else {
				
				ValidationEvent[] events = collector.getEvents();
				
				if (container.logger().isLogLevel(LogLevel.WARN)){
					container.logger().warn(MODULE, "Configuration: " + name + CONFIG_EXTENSION + 
							" loaded with " + events.length + " validation issues.");
				}
					
				if (container.logger().isLogLevel(LogLevel.INFO)){
					for (ValidationEvent event : events) {
						container.logger().info(MODULE, event.toString());
					}
				}
			}
		} catch (Throwable ex) {
			// Every failure, Errors included, is traced; only JAXB, missing-file, SAX and
			// parser-configuration failures get a specific error message before the flag decides
			// whether to rethrow or fall back.
			container.logger().trace(MODULE, ex);
			if(ex instanceof JAXBException) {
				if (container.logger().isLogLevel(LogLevel.ERROR)){
				container.logger().error(MODULE,"JAXB implementation of configurable class: " +
						configurableClass.getName() + " is incorrect. Reason: " + ex.getMessage() +
						", Default configuration will be used.");
				}
			} else if(ex instanceof FileNotFoundException) {
				if (container.logger().isLogLevel(LogLevel.ERROR)){
				container.logger().error(MODULE, "Configuration file: " + name + SCHEMA_EXTENSION + " not found."+
						" Reason: " + ex.getMessage() + ", Default configuration will be used.");
				}
			} else if (ex instanceof SAXException) {
				if (container.logger().isLogLevel(LogLevel.ERROR)){
				container.logger().error(MODULE, "Error in parsing schema: " + name + SCHEMA_EXTENSION + 
						" for configurable class: " + configurableClass.getName() +
						". Reason:" + ex.getMessage() + 	", Default configuration will be used.");
				}
			} else if (ex instanceof ParserConfigurationException ) {
				if (container.logger().isLogLevel(LogLevel.ERROR)){
				container.logger().error(MODULE, "Error in parsing schema: " + name + SCHEMA_EXTENSION + 
						" for configurable class: " + configurableClass.getName() +
						". Reason: " + ex.getMessage() + ", Default configuration will be used.");
				}
			}
			
			if(doCreateDefaultInstance==NO_DEFAULT_INSTANCE){
				throw new LoadConfigurationException(ex);
			}
			
			try {
				// Only a public no-arg constructor is found; without one, the fallback fails and
				// the error is wrapped in LoadConfigurationException. The default instance gets no
				// container here.
				Constructor<?> constuctor = configurableClass.getConstructor((Class[]) null);
				configurable = (Configurable) constuctor.newInstance((Object[]) null);
			} catch (Throwable ex1) {
				container.logger().trace(MODULE, ex1);
				if (container.logger().isLogLevel(LogLevel.ERROR)){
				container.logger().error(MODULE, "Error in creating the default configuration instance of configurable class: " + 
						configurableClass.getName());
				}
				throw new LoadConfigurationException(ex1);
			}
		}
		return configurable;
	}
	
	/**
	 * Builds an instance with the public no-arg constructor and attaches the container before
	 * readFromDB, so the subclass can use getParameter and logger while reading. An SQLException
	 * switches to readFromXML without a default instance, so if both fail the caller gets the XML
	 * failure; any other Throwable becomes LoadConfigurationException with a fixed message.
	 */
	public static Configurable readFromDB(
			Class<? extends Configurable> configurableClass, ConfigurationContainer configurationContainer) throws LoadConfigurationException {
		String MODULE = null;
		ConfigurationProperties configurationProperties = configurableClass.getAnnotation(ConfigurationProperties.class);
		MODULE = configurationProperties.moduleName();
		try {
			Constructor<?> constuctor = configurableClass.getConstructor((Class[]) null);
			Configurable configurable = (Configurable) constuctor.newInstance((Object[]) null);
			configurable.configurationContainer = configurationContainer;
			configurable.readFromDB();
			return configurable;
		} catch (Throwable ex) {
			if(ex instanceof SQLException) {
				String message = "Error in reading Configuration from database : " +
						configurableClass.getName() + " Reason: " + ex.getMessage() + ", Default configuration will be used.";

				return readFromXML(configurableClass, configurationContainer);
			}
			throw new LoadConfigurationException("Error in reading configuration from database");
		}
	}

	/**
	 * Returns silently when the class lacks ConfigurationProperties. The schema is regenerated
	 * first, and the XML then records its location as a file URL; the server home comes from the
	 * instance's own container, so the instance needs one attached. Every failure, including a
	 * missing container, becomes StoreConfigurationException.
	 */
	public static void serializeToXML( Class<? extends Configurable> configurableClass,
			Configurable configurable) throws StoreConfigurationException {
		
		ConfigurationProperties annotation = configurableClass.getAnnotation(ConfigurationProperties.class);
		if (annotation == null) {
			return;
		}

		try {
			
			String MODULE = annotation.moduleName();
			String name = annotation.name();
			/**
			 * Configuration File
			 */
			String[] configDirs = annotation.configDirectories();
			String relativeConfigurationpath = StringUtility.getDelimiterSeparatedString(configDirs, File.separator) ;
			String configPath =  createRequiredDirectories(relativeConfigurationpath, configurable.getServerHome());
			File configurationFile = new File(configPath + File.separator + name + CONFIG_EXTENSION);
			
			
			JAXBContext jaxbContext = JAXBContext.newInstance(configurableClass);
			
			/**
			 * Schema File
			 */
			String[] schemaDir = annotation.schemaDirectories();
			String relativeSchemaConfPath =  StringUtility.getDelimiterSeparatedString(schemaDir, File.separator);
			String schemaPath = createRequiredDirectories(relativeSchemaConfPath, configurable.getServerHome());
			generateSchema(jaxbContext, name, schemaPath);
			
			if(configurable.logger().isLogLevel(LogLevel.INFO)){
				configurable.logger().info(MODULE, "Created XML Schema at location: " +
						schemaPath + File.separator + name + SCHEMA_EXTENSION);
			}
			
				Marshaller marshaler = jaxbContext.createMarshaller();
				// Formatted output makes the written file indented and human-readable.
				marshaler.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				marshaler.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION,
						"file:///" + schemaPath + File.separator + name + SCHEMA_EXTENSION);
				marshaler.marshal(configurable, configurationFile);
				
				if(configurable.logger().isLogLevel(LogLevel.INFO)){
					configurable.logger().info(MODULE, "Created latest good configuration XML at location:"
							+ configPath + File.separator + name + CONFIG_EXTENSION);
				}
		
		} catch (Throwable ex) {
			throw new StoreConfigurationException();
		}
	}

	/**
	 * An absolute path naming an existing directory is returned unchanged; a relative path is
	 * prefixed with serverHome, e.g. "conf/radius" with "/opt/srv" gives "/opt/srv/conf/radius".
	 * The mkdirs result is not checked, so a directory that cannot be created only shows up later,
	 * when a file inside it is opened.
	 */
	private static String createRequiredDirectories(String path,String serverHome) {
		
		File file = new File(path);
		if (file.isAbsolute()) {
			if (file.isDirectory()) {
				return path;
			}
		} else {
			path = serverHome + File.separator + path;
			file = new File(path);
		}
		if (!file.exists()) {
			file.mkdirs();
		}
		return path;
	}

	/**
	 * Writes the XML of a freshly constructed instance without generating a schema or attaching
	 * the container. All reflection, JAXB and I/O exceptions propagate unchanged to the caller.
	 */
	public static void createDefaultConfiguration(
			Class<? extends Configurable> configurableClass, ConfigurationContainer container)
			throws JAXBException, IOException, IllegalArgumentException,
			InstantiationException, IllegalAccessException,
			InvocationTargetException, SecurityException,
			NoSuchMethodException, SAXException {
		
		ConfigurationProperties annotation = configurableClass.getAnnotation(ConfigurationProperties.class);
		if (annotation == null) {
			return;
		}
		
		String MODULE = annotation.moduleName();
		String name = annotation.name();
		
		String[] configDirs = annotation.configDirectories();
		String relativeConfigPath =  StringUtility.getDelimiterSeparatedString(configDirs,File.separator);
		String configPath = createRequiredDirectories(relativeConfigPath, container.getServerHome());
		File configurationFile = new File(configPath + File.separator + name + CONFIG_EXTENSION);
		
		String[] schemaDir = annotation.schemaDirectories();
		String schemaConfPath = StringUtility.getDelimiterSeparatedString(schemaDir, File.separator);
		
		JAXBContext context = JAXBContext.newInstance(configurableClass);
		
		Constructor<?> constuctor = configurableClass.getConstructor((Class[]) null);
		Configurable configurable = (Configurable) constuctor.newInstance((Object[]) null);
		
		Marshaller marshaler = context.createMarshaller();
		marshaler.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		// The schema location written is the joined schemaDirectories path as given, not resolved
		// against server home and not a file URL, unlike serializeToXML.
		marshaler.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION,schemaConfPath + File.separator + name + SCHEMA_EXTENSION);
		marshaler.marshal(configurable, configurationFile);

		if (container.logger().isLogLevel(LogLevel.INFO)){
			container.logger().info(MODULE, "Created default XML configuration at location: "+ name + CONFIG_EXTENSION);
		}
		
	}

	/**
	 * The resolver ignores the namespace and suggested name and always returns the same file, so
	 * the context's schema output is written to name.xsd in schemaPath.
	 */
	private static void generateSchema(JAXBContext context, String name,
			String schemaPath) throws IOException {
		File schemaFile = new File(schemaPath + File.separator + name
				+ SCHEMA_EXTENSION);
		context.generateSchema(new SchemaOutputResolver() {
			public Result createOutput(String namespaceUri,
					String suggestedFileName) throws IOException {
				return new StreamResult(schemaFile);
			}
		});
	}

	  /**
	   * Throws NullPointerException for a null class or instance; the class is assumed annotated.
	   * DB mode goes through reloadFromDB and every other mode through reloadFromXML. The result
	   * may be the original instance, updated in place, or a new one, and it gets the container
	   * and doProcessing either way.
	   */
	  public static Configurable reload(Class<? extends Configurable> configurableClass,
				Configurable configurableInstance,ConfigurationContainer configurationContainer) throws LoadConfigurationException {
		  
		  	Configurable reloadedInstance;
		    if (configurableClass == null ||  configurableInstance == null) {
 				throw new NullPointerException(
					"Either of configurable class or instance is null");
		    }
		    
   
			ConfigurationProperties annotation = configurableClass.getAnnotation(ConfigurationProperties.class);
		    ModeType mode = annotation.mode();
			switch (mode) {
				case XML:				
					reloadedInstance = Configurable.reloadFromXML(configurableClass, configurableInstance,configurationContainer);
					break;
				case DB:				
					reloadedInstance = Configurable.reloadFromDB(configurableClass, configurableInstance,configurationContainer);
					break;
				default:
					reloadedInstance = Configurable.reloadFromXML(configurableClass, configurableInstance,configurationContainer);
					break;
			}
		  
			reloadedInstance.configurationContainer = configurationContainer;
			reloadedInstance.doProcessing();
			return reloadedInstance;
		  
	}
	
	/**
	 * The original instance is not used: a new instance is built, given the container, and filled
	 * by the subclass's reloadFromDB override. Any failure, including the default
	 * UnsupportedOperationException, is logged and wrapped in LoadConfigurationException.
	 */
	private static Configurable reloadFromDB(Class<? extends Configurable> configurableClass,
			Configurable originalConfigurable, ConfigurationContainer configurationContainer) throws LoadConfigurationException {
		ConfigurationProperties configurationProperties = configurableClass.getAnnotation(ConfigurationProperties.class);
		try {
			Constructor<?> constuctor = configurableClass.getConstructor((Class[]) null);
			Configurable configurable = (Configurable) constuctor.newInstance((Object[]) null);
			// Attached before reloadFromDB so the subclass can use getParameter and logger while
			// reading.
			configurable.configurationContainer = configurationContainer;
			configurable.reloadFromDB();
			return configurable;
		} catch (Throwable ex) {
			
			configurationContainer.logger().error(configurationProperties.moduleName(), "Error in reloading configuration. Reason: " + ex.getMessage());
			configurationContainer.logger().trace(ex);
			throw new LoadConfigurationException(ex);
		}
	}
	  
	private static Configurable reloadFromXML(Class<? extends Configurable> configurableClass,
			Configurable configurableInstance, ConfigurationContainer configurationContainer) throws LoadConfigurationException {
		  
		  // A fresh read without a default instance, so a broken file throws before the live
		  // instance is touched.
		  Configurable newInstance =  Configurable.readFromXML(configurableClass, configurationContainer, NO_DEFAULT_INSTANCE);
		 
		  ConfigurationProperties configurationProperties = configurableClass.getAnnotation(ConfigurationProperties.class);
		  
		  Reloadable reloadable = configurableClass.getAnnotation(Reloadable.class);
		  							
		  	// A class marked @Reloadable as a whole is replaced outright by the newly read
		  	// instance.
		  	if (reloadable != null) {
				return newInstance;
			}
		  	
			try{
				//Copy the reloadable properties of the new instance into the current one.
				
				doRecursiveProcessing(configurableClass, configurableInstance, newInstance);
			}catch (Throwable ex) {
				configurationContainer.logger().error(configurationProperties.moduleName(), "Error in reloading configuration. Reason: " + ex.getMessage());
				configurationContainer.logger().trace(ex);
				// Setters are invoked one after another, so a failure here can leave the live
				// instance with only some values copied.
				throw new LoadConfigurationException(ex);
				
			}
			return configurableInstance;
	}
	
	private static void doRecursiveProcessing(Class<?> clazz, Object obj,Object newObj) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException,NoSuchMethodException, SecurityException {
		ArrayList<Method> methods = findReloadableMethods(clazz);
		
		for (Method method : methods) {
			boolean isCollection = isReturnTypeCollection(method);
			Reloadable reloadable = method.getAnnotation(Reloadable.class);
			Class<?> type = reloadable.type();
			if (isCollection) {
				boolean isUserDefinedCollection = isUserDefinedType(type);
				if (isUserDefinedCollection) {
					boolean isReloadable = (type.getAnnotation(Reloadable.class) != null);
					if (isReloadable) {
						String setMethodName = removeAndPutSet(method.getName());
						// The setter must be declared directly in clazz and take exactly the
						// getter's return type; otherwise NoSuchMethodException aborts the reload.
						Method setMethod = clazz.getDeclaredMethod(setMethodName, method.getReturnType());
						setMethod.invoke(obj,method.invoke(newObj));
					}
				} else {
					/*
					 * Collections whose element type is not user defined.
					 */
					String setMethodName = removeAndPutSet(method.getName());
					Method setMethod = clazz.getDeclaredMethod(setMethodName, method.getReturnType());
					setMethod.invoke(obj,method.invoke(newObj));
				}
			} else {
				/**
				 * Single Element will be handled here.
				 */
				boolean isUserDefinedType = isUserDefinedType(type);
				if (isUserDefinedType) {
					Object currentValue = method.invoke(obj);
					Object newValue = method.invoke(newObj);
					
					/**
					 * First of all I should check can I replace or not
					 */
					boolean isReloadable = (type.getAnnotation(Reloadable.class) != null);
					if (isReloadable) {
						String setMethodName = removeAndPutSet(method.getName());
						Method setMethod = clazz.getDeclaredMethod(setMethodName, method.getReturnType());
						setMethod.invoke(obj,method.invoke(newObj));
					} else {
						// Recursion uses type() as the class to scan, so nested objects keep their
						// identity and only their own reloadable properties change.
						doRecursiveProcessing(type, currentValue, newValue);
					}
				} else {
					/**
					 * Types that are not user defined are copied directly.
					 */
						String setMethodName = removeAndPutSet(method.getName());
						Method setMethod = clazz.getDeclaredMethod(setMethodName, method.getReturnType());
						setMethod.invoke(obj,method.invoke(newObj));
				}
			}

		}
	}

	/**
	 * Relies on getter names starting with "get": the first "g" becomes "s", e.g. "getTimeout"
	 * becomes "setTimeout".
	 */
	private static String removeAndPutSet(String name) {
		return name.replaceFirst("g", "s");
	}

	/**
	 * Returns false for null arguments, for any class whose public equals is not declared in a
	 * type that directly implements UserDefined, and for reflection security or lookup errors;
	 * only then is equals itself consulted.
	 */
	private static boolean compare(Object obj1, Object obj2) throws IllegalAccessException,
	IllegalArgumentException, InvocationTargetException {
		if (obj1 == null || obj2 == null) {
			return false;
		}

		try {
			Method equals = obj1.getClass().getMethod("equals", Object.class);
			if (isUserDefinedType(equals.getDeclaringClass()) == false) {
				return false;
			}
			return obj1.equals(obj2);
		} catch (NoSuchMethodException e) {
		} catch (SecurityException e) {
		}
		return false;
	}

	/**
	 * Only interfaces the return type itself declares are checked, with no walk up superinterfaces
	 * or superclasses; for List, whose declared super-interface is Collection, the result is true.
	 */
	private static boolean isReturnTypeCollection(Method method) {
		Class<?> returnType = method.getReturnType();
		Class<?>[] intefaces = returnType.getInterfaces();
		boolean isCollection = false;
		for (Class<?> interfacez : intefaces) {
			if (interfacez == Collection.class) {
				isCollection = true;
				break;
			}
		}
		return isCollection;
	}

	/**
	 * A type counts as user defined only if it directly declares the UserDefined marker interface;
	 * inherited declarations are not examined.
	 */
	private static boolean isUserDefinedType(Class<?> type) {
		Class<?>[] interfaces = type.getInterfaces();
		boolean isOur = false;
		for (Class<?> interfacez : interfaces) {
			if (interfacez == UserDefined.class) {
				isOur = true;
				break;
			}
		}
		return isOur;
	}

	/**
	 * getMethods includes inherited public methods, and reflection gives no guaranteed order, so
	 * the order in which properties are copied is not fixed.
	 */
	private static ArrayList<Method> findReloadableMethods(Class<?> type) {
		Method[] methodz = type.getMethods();
		ArrayList<Method> reloadableMethodz = new ArrayList<Method>();
		for (Method methd : methodz) {
			if (methd.getAnnotation(Reloadable.class) != null) {
				reloadableMethodz.add(methd);
			}
		}
		return reloadableMethodz;
	}

	/**
	 * Compares every element of the current collection with every element of the new one and
	 * recurses into each pair that compare accepts, so the cost grows with the product of the two
	 * sizes.
	 */
	@SuppressWarnings("unchecked")
	private static void compareCollectionAndReplace(Class<?> type,Method method, Object configurableInstance, Object newInstance)throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException {
		Collection<Object> currentCollection = (Collection) method.invoke(configurableInstance);
		Collection<Object> newCollection = (Collection) method.invoke(newInstance);

		for (Object obj : currentCollection) {
			for (Object innerObj : newCollection) {
				if (compare(obj, innerObj)) {
					doRecursiveProcessing(type, obj, innerObj);
				}
			}
		}
	}

		/**
		 * Parses the config file into a DOM, dropping comments, and re-serializes it with
		 * indentation into bytes tagged with the annotation's synchronizeKey. Any exception,
		 * including the missing-annotation IllegalArgumentException, is swallowed, and the caller
		 * then receives a data object with neither key nor bytes set.
		 */
		public static EliteNetConfigurationData SyncFrom(Class<? extends Configurable> configurableClass, String serverHome){
		
			EliteNetConfigurationData configurationData = new EliteNetConfigurationData();
			
			try{
				
				ConfigurationProperties annotation = configurableClass.getAnnotation(ConfigurationProperties.class);
				
				if (annotation == null) {
					throw new IllegalArgumentException("Annotate class: " + configurableClass + 
							" with ConfigurationProperties annotation.");
				}
			
				String synchronizeKey = annotation.synchronizeKey();
				StreamResult result = null; 
				Document document = null;
				
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setIgnoringComments(true);
				factory.setIgnoringElementContentWhitespace(true);
				factory.setValidating(false);
				// A config file containing a DOCTYPE fails to parse, which yields the empty result
				// described above.
				factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				ByteArrayOutputStream outputStream =new ByteArrayOutputStream();
				
				/**
				 * Configuration File
				 */
				String[] configDir = annotation.configDirectories();
				String configurationRelativepath = StringUtility.getDelimiterSeparatedString(configDir, File.separator);
				String configDirectoryPath = createRequiredDirectories(configurationRelativepath, serverHome);
				
				String ConfigPath = configDirectoryPath + File.separator + annotation.name() + CONFIG_EXTENSION;
				File file = new File(ConfigPath);
				
				DocumentBuilder documentBuilder = factory.newDocumentBuilder();
				document = documentBuilder.parse(file);
				
			    TransformerFactory tFactory = TransformerFactory.newInstance();
			    Transformer transformer = tFactory.newTransformer();
			    transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			    DOMSource source = new DOMSource(document);
			    result = new StreamResult(outputStream);
			    transformer.transform(source, result);
			    
			    configurationData.setNetConfigurationKey(synchronizeKey);    
			    configurationData.setNetConfigurationData(outputStream.toByteArray());
			    
			}
		    catch(Exception e ){
		    	
			}
			return configurationData;
		}

		  /**
		   * Returns false when the file name resolves outside base, when base or the file cannot
		   * be created, or when the file is not both readable and writable; otherwise it
		   * overwrites the file with fileContent and returns true. I/O errors while writing
		   * propagate as IOException.
		   */
		  public static boolean SyncTo(String base, String filename, byte[] fileContent) throws UpdateConfigurationFailedException,IOException{

			     boolean bSuccess=true;
			     boolean bFileCreated=true;
			     boolean bReadWritePermission=false;

			     File file=new File(base);
			     if(!file.exists()){
			          bFileCreated=file.mkdirs();
			     }

			     File destFile=new File(file,filename);
			     // For example, base "/opt/srv/conf" with filename "../etc/x" resolves to
			     // "/opt/srv/etc/x", which is outside base, so nothing is written.
			     if(!isInsideDirectory(file, destFile)){
			          return false;
			     }
			     // bFileCreated is still true when base already existed; createNewFile returns
			     // false if the file appears between the exists check and the call.
			     if(destFile!=null && !destFile.exists() && bFileCreated ) {
				 bFileCreated=destFile.createNewFile();
				 
			     }

			     // Both checks are false for a file that does not exist, so a failed create also
			     // ends in the false result.
			     bReadWritePermission=destFile.canRead() & destFile.canWrite();

			     if(bFileCreated && bReadWritePermission){
				  // FileOutputStream truncates an existing file, so the new bytes fully replace
				  // the old contents.
				  BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(destFile));
			      try {
				      stream.write(fileContent);
			      } finally {
				      stream.close();
			      }
			 }

			 else{
				 bSuccess=false;
								}

			return bSuccess;


		  }
		  
		  /**
		   * Canonical paths resolve ".." and symbolic links before comparing. The trailing
		   * separator keeps a sibling such as "/opt/srv/conf-old" from matching "/opt/srv/conf" as
		   * a prefix.
		   */
		  private static boolean isInsideDirectory(File directory, File target) throws IOException {
			  String directoryPath = directory.getCanonicalPath();
			  if (!directoryPath.endsWith(File.separator)) {
				  directoryPath = directoryPath + File.separator;
			  }
			  return target.getCanonicalPath().startsWith(directoryPath);
		  }

		  /**
		   * Uses the public no-arg constructor without attaching a container, so getParameter and
		   * logger are unavailable on the result until a container is set; failures are wrapped in
		   * LoadConfigurationException.
		   */
		  public static Configurable createDefaultInstance(
					Class<? extends Configurable> configurableClass, ConfigurationContainer container)
					throws LoadConfigurationException {
				Configurable configurable = null;
				try {
					Constructor<?> constuctor = configurableClass.getConstructor((Class[]) null);
					configurable = (Configurable) constuctor.newInstance((Object[]) null);
				} catch (Throwable ex1) {
					container.logger().trace(MODULE, ex1);
					if (container.logger().isLogLevel(LogLevel.ERROR)){
					container.logger().error(MODULE, "Error in creating the default configuration instance of configurable class: " + 
							configurableClass.getName());
					}
					throw new LoadConfigurationException(ex1);
				}
				return configurable;
			}
		  
		  /**
		   * Each factory returns a new transaction bound to the given container; the XML and DB
		   * read variants are returned as the AtomicReadTransaction type.
		   */
		  public static AtomicReadTransaction newAtomicReadTransaction(ConfigurationContainer container) {
			  return new AtomicReadTransaction(container);
		  }
		  
		  public static AtomicReadTransaction newAtomicXMLReadTransaction(ConfigurationContainer container) {
			  return new AtomicXMLReadTransaction(container);
		  }
		  
		  public static AtomicReadTransaction newAtomicDBReadTransaction(ConfigurationContainer container) {
			  return new AtomicDBReadTransaction(container);
		  }
		  
		  public static AtomicXMLSerializeTransaction newAtomicXMLSerializeTransaction(ConfigurationContainer container) {
			  return new AtomicXMLSerializeTransaction(container);
		  }

	
}
