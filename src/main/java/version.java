/**
 * Holds the product name and version text as final instance fields.
 */
public class version {

protected final String ProductName =  "Web Manager";

protected final String Version = "Version 3.6";
	
}
