/*
 * Builds an in-memory model from an XML Schema document and uses it to check and repair XML
 * documents. The constructor loads the schema eagerly. Built-in simple types are registered first,
 * then named simple types through NamedModelFactory. After that come two passes over the other
 * named definitions: the first registers an empty model under each name, and the second loads each
 * model from its schema element, so a definition can refer to one that appears later. The
 * package-private factory methods are called back by model objects while they load, turning nested
 * schema elements into model nodes and resolving ref attributes through the named maps.
 * validateAndFix then walks a document from its root element model with a DocumentFixer,
 * restarting whenever a RestartSchemaValidation is thrown.
 */
package com.norbevia.rspecupgrade.internal.xml.schema;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutTool;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutToolImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessagesImpl;

import java.io.File;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An object of this class is loaded with definitions from a schema.  The object
 * can then be used to validate XML documents against the schema.
 */
public class SchemaModelImpl
    implements
    SchemaModel {
    
    /**
     * Command-line driver. It expects the schema path, an output directory and one or more input
     * documents. Each input is processed in its own try block, so one failing document does not
     * stop the rest, and the exit status is the number of failures; for example, three inputs with
     * one failure exit with 1.
     */
    public static void main(String[] args) {
        if (args.length<3) {
            System.out.print(SchemaModelImpl.class.getName());
            System.out.println(" <schema> <out dir> <xml doc>...");
            System.out.println();
            System.out.println("Validate XML documents against a schema.");
            System.out.println("Fix broken reports so they will validate.");
            System.out.println();
            System.out.println("<schema>  Path to the schema file to use.");
            System.out.println("<out dir> Directory where valid and fixed documents.");
            System.out.println("<xml doc> Path to XML document that will be validated");
            System.out.println("  and fixed.");
            System.out.println();
            // Too few arguments ends the run with status 1 before any file is read.
            System.exit(1);
        }
        
        // Counts failed documents plus a possible setup failure; it becomes the exit status, so 0
        // means every document was written.
        int result = 0;
        try {
            File schemaFile = new File(args[ 0 ]);
            File outDir = new File(args[ 1 ]);
            if (!outDir.isDirectory()) {
                // mkdirs also creates any missing parent directories of the output directory.
                outDir.mkdirs();
            }
            
            // Create helper objects needed by the DocumentFixer.
            Messages messages = new MessagesImpl();
            XmlCommentOutTool commentOutTool = new XmlCommentOutToolImpl(messages);
            
            // Read the schema and define the model.
            Document schemaDoc = XmlUtils.readDocument(schemaFile);
            // All schema definitions are loaded here, so a schema error reaches the outer catch
            // before any document is processed.
            SchemaModel model = new SchemaModelImpl(schemaDoc);
            
            // A single fixer and model are shared by every input document.
            DocumentFixer fixer = new DefaultDocumentFixer(commentOutTool, model);
            
            for (int i=2; i<args.length; i++) {
                try {
                    File inFile = new File(args[i]);
                    System.out.println("Processing " + inFile.toString());
                    // Only the input's file name is kept, so inputs with the same name in
                    // different directories write to the same output file, and the last one wins.
                    File outFile = new File(outDir,inFile.getName());
                    System.out.println("outFile = " + outFile.toString());
                    Document doc = XmlUtils.readDocument(inFile);
                    // The document is changed in place, and the changed tree is what gets written
                    // next.
                    model.validateAndFix(doc, fixer);
                    XmlUtils.writeDocument(outFile, doc);
                }
                catch(Exception ex) {
                    // The failure is printed and counted, and the loop moves on to the next
                    // document.
                    ex.printStackTrace(System.out);
                    result++;
                }
            }        
        }
        catch(Exception ex) {
            // Reached only for setup failures such as an unreadable or invalid schema; it adds one
            // to the count.
            ex.printStackTrace(System.out);
            result++;
        }
        System.out.println("End of program "+result);
        System.exit(result);
    }
    
    /**
     * Loads every definition at construction time, so lookups later never read the schema document
     * except for the lazy loads of attribute groups and complex types.
     */
    public SchemaModelImpl (Document schemaDoc)
    throws SchemaException
    {
        loadDefinitions(schemaDoc);
    }
    
    public String getTargetNamespace() {
        return targetNamespace;
    }
    
    /**
     * Repeats a full pass from the root until one pass finishes without a restart. Each pass first
     * makes sure the document has a root that the schema names as a top-level element: a missing
     * root is created, and a root with an unknown name is removed and replaced. The pass then lets
     * the root's ElementModel consume the tree. Fixes made by the fixer can throw
     * RestartSchemaValidation, which starts the pass again on the changed tree.
     */
    public void validateAndFix(Document doc, DocumentFixer fixer)
    throws SchemaException
    {
        boolean tryAgain=true;
        while(tryAgain) {
            try {
                try {
                    // The root is read again on every pass because a previous pass may have
                    // replaced it.
                    Element root = XmlUtils.getRoot(doc);
                    if (root==null) {
                        fixer.createRoot(doc);
                        root = XmlUtils.getRoot(doc);
                    }
                    boolean rootValid=false;
                    NamespaceQualifiedName rootName=null;
                    // There is no limit on attempts; the loop ends only once the fixer produces a
                    // root whose qualified name is in namedElements.
                    while(!rootValid) {
                        rootName = new NamespaceQualifiedName(root);
                        if(namedElements.containsKey(rootName)) {
                            rootValid=true;
                        }
                        else {
                            fixer.remove(root);
                            fixer.createRoot(doc);
                            root = XmlUtils.getRoot(doc);
                        }
                    }
                    // This lookup cannot throw, because the loop above has already checked the
                    // name.
                    ElementModel rootModel = getNamedElement(rootName);
                    rootModel.consume(doc,root,fixer);
                    // Reached only when consume returned normally, which ends the outer loop.
                    tryAgain=false;
                }
                catch(RestartSchemaValidation e) {
                    // Loop to try again from the top.
                    tryAgain=true;
                }
            }
            finally {
                
            }
        }
    }
    
    /**
     * Finds the model for an element by recursing up to the root and then asking each parent model
     * for its child's model on the way back down. For a path /a/b/c, a's model comes from
     * getModel, b's model from a's getModelForChildNode(b), and c's model from b's
     * getModelForChildNode(c). The recursion depth equals the element's depth.
     */
    ContentModel getDefiningModel(Element docNode)
    throws SchemaException
    {
        Node parentNode = docNode.getParentNode();
        // Base case: an element whose parent is the Document is the root, and its model comes from
        // the top-level element definitions.
        if(parentNode instanceof Document) {
            Element elem = docNode;
            return getModel(elem);
        }
        Element parentElem = (Element)parentNode;
        ContentModel parentModel = getDefiningModel(parentElem);
        return parentModel.getModelForChildNode(docNode);
    }
    
    public boolean isChildElementAllowed(Element parent, String childName) throws SchemaException {
        // The model returned for an element node is cast to ElementModel, so allowsChildElement is
        // decided by that element's own definition.
        ElementModel contentModel = (ElementModel)getDefiningModel(parent);
        boolean allowed = contentModel.allowsChildElement(childName);
        return allowed;
    }

    /**
     * An attribute's model is obtained from the model of its owner element, which is resolved
     * through the element recursion above.
     */
    public ContentModel getDefiningModel(Attr docNode)
    throws SchemaException
    {
        Element parentNode = docNode.getOwnerElement();
        ContentModel parentModel = getDefiningModel(parentNode);
        return parentModel.getModelForChildNode(docNode);
    }

    /**
     * Only valid for the document root; any other element throws InternalErrorException, because
     * only roots are looked up by global name.
     */
    public ElementModel getModel(Element childNode)
    throws SchemaException
    {
        Node parentNode = childNode.getParentNode();
        if (!(parentNode instanceof Document)) {
            throw new InternalErrorException("childNode is not root");
        }
        
        NamespaceQualifiedName elemName = new NamespaceQualifiedName(childNode);
        ElementModel result = getNamedElement(elemName);
        return result;
    }
    
    /**
     * Looks up a top-level element by namespace and local name; an unknown name means the schema
     * does not define it, so InvalidSchemaException is thrown.
     */
    public ElementModel getNamedElement(NamespaceQualifiedName name)
    throws SchemaException
    {
        if(!namedElements.containsKey(name)) {
            throw new InvalidSchemaException(
                "Invalid schema. Name not found: " + name);
        }

        ElementModel result = (ElementModel)namedElements.get(name);
        return result;
    }

    /**
     * Resolves a group ref to the single instance registered in the load passes, so every
     * reference shares that model.
     */
    private GroupModel getNamedGroup(NamespaceQualifiedName name)
    throws SchemaException
    {
        if(!namedGroups.containsKey(name)) {
            throw new InvalidSchemaException(
                "Invalid schema. Name not found: " + name);
        }

        GroupModel result = (GroupModel)namedGroups.get(name);
        return result;
    }
    
    /**
     * Same lookup rule as for elements, applied to keys collected from any depth of the schema.
     */
    KeyModel getNamedKey(NamespaceQualifiedName name)
    throws SchemaException
    {
        if(!namedKeys.containsKey(name)) {
            throw new InvalidSchemaException(
                "Invalid schema. Name not found: " + name);
        }

        KeyModel result = (KeyModel)namedKeys.get(name);
        return result;
    }

    /**
     * Same lookup rule, applied to keyrefs collected from any depth of the schema.
     */
    KeyrefModel getNamedKeyref(NamespaceQualifiedName name)
    throws SchemaException
    {
        if(!namedKeyrefs.containsKey(name)) {
            throw new InvalidSchemaException(
                "Invalid schema. Name not found: " + name);
        }

        KeyrefModel result = (KeyrefModel)namedKeyrefs.get(name);
        return result;
    }

    boolean hasNamedSimpleType(NamespaceQualifiedName name) {
        boolean result = namedSimpleTypes.containsKey(name);        
        return result;
    }
    
    /**
     * Separates two failures: a name that was never registered is a schema error, while a name
     * that is registered with a null value is reported as an internal error.
     */
    SimpleType getNamedSimpleType(NamespaceQualifiedName name)
    throws SchemaException
    {
        if(!namedSimpleTypes.containsKey(name)) {
            throw new InvalidSchemaException(
                "Invalid schema. Name not found: " + name);
        }

        SimpleType result = (SimpleType)namedSimpleTypes.get(name);
        if(result==null) {
            throw new InternalErrorException("Type is undefined: " + name);
        }
        return result;
    }
    
    ComplexTypeModel getNamedComplexType(NamespaceQualifiedName name)
    throws SchemaException
    {
        if(!namedComplexTypes.containsKey(name)) {
            throw new InvalidSchemaException(
                "Invalid schema. Name not found: " + name);
        }

        ComplexTypeModel result = (ComplexTypeModel)namedComplexTypes.get(name);
        return result;
    }
    
    /**
     * Always builds a new attribute model loaded from the given schema element; any element other
     * than attribute is rejected.
     */
    AttributeModel getAttributeModel(Element schemaElement)
    throws SchemaException
    {
        String schemaType = schemaElement.getLocalName();
        if(schemaType.equals("attribute"))
        {
            AttributeModelImpl result = new AttributeModelImpl();
            result.load(schemaElement, this);
            return result;
        }
        throw new InternalErrorException(
            "Internal error.  Unexpected type: " +
                schemaType +
                " " +
                schemaElement.getAttribute("id"));
    }
    
    /**
     * A ref is resolved through loadAttributeGroupModel, which loads the registered group on first
     * use. An inline definition produces a new, unshared model.
     */
    AttributeGroupModel getAttributeGroupModel(Element schemaElement)
    throws SchemaException
    {
        String schemaType = schemaElement.getLocalName();
        if(schemaType.equals("attributeGroup"))
        {
            if (schemaElement.hasAttribute("ref")) {
                // This is a group reference.  Find and resolve the reference.
                String ref = schemaElement.getAttribute("ref");
                NamespaceQualifiedName refName = new NamespaceQualifiedName(ref,schemaElement);
                Document schemaDocument = schemaElement.getOwnerDocument();
                return loadAttributeGroupModel(refName,schemaDocument);
            }
            else {
                // This is a group definition.
                AttributeGroupModel result = new AttributeGroupModel();
                result.load(schemaElement, this);
                return result;
            }
        }
        throw new InternalErrorException(
            "Internal error.  Unexpected type: " +
                schemaType +
                " " +
                schemaElement.getAttribute("id"));
    }

    /**
     * Returns an new object with StructureModel Java API.
     */
    StructureModel getStructureModelNode(Element schemaElement)
    throws SchemaException
    {
        // Annotations yield null, so callers that build child lists must skip null results.
        String schemaType = schemaElement.getLocalName();
        
        if(schemaType.equals("annotation")) {
            return null;
        }
        
        int minOccurs = getMinOccurs(schemaElement);
        int maxOccurs = getMaxOccurs(schemaElement);
        // A particle with the default occurrences (1..1) needs no wrapper. Otherwise the single
        // model is wrapped; for example, minOccurs="0" with maxOccurs absent gives
        // MultipleModel(0, 1, single).
        if (minOccurs==1 && maxOccurs==1) {
            return getSingleModelNode(schemaElement);
        }
        return getMultipleModelNode(schemaElement);
    }
    
    /**
     * Returns an new object with MultipleModel Java API.
     */
    private MultipleModel getMultipleModelNode(Element schemaElement)
    throws SchemaException
    {
        String schemaType = schemaElement.getLocalName();
        
        if(schemaType.equals("annotation")) {
            return null;
        }
        
        int minOccurs = getMinOccurs(schemaElement);
        int maxOccurs = getMaxOccurs(schemaElement);
        // Guards the rule that a MultipleModel only wraps particles that can repeat or be omitted.
        if (minOccurs==1 && maxOccurs==1) {
            throw new InternalErrorException(
                "Internal error.  No need for MultipleModel, " +
                    "The SingleModel should be used."); 
        }
        
        SingleModel single = getSingleModelNode(schemaElement);
        MultipleModel result = new MultipleModel(minOccurs,maxOccurs,single);
        return result;
    }

    /**
     * Returns an new object with SingleModel Java API.
     */
    SingleModel getSingleModelNode(Element schemaElement)
    throws SchemaException
    {
        // Dispatch uses the local name only, so the prefix and namespace of the schema element are
        // not checked here.
        String schemaType = schemaElement.getLocalName();
        
        if(schemaType.equals("annotation")) {
            return null;
        }
        
        final SingleModel singleModelNode;
        
        // Handles all, choice, element, group and sequence; any other particle kind throws
        // NotImplementedException.
        if(schemaType.equals("all"))
        {
            singleModelNode = new AllModel(schemaElement,this);
        }
        else if(schemaType.equals("choice"))
        {
            singleModelNode = new ChoiceModel(schemaElement,this);
        }
        else if(schemaType.equals("element"))
        {
            singleModelNode = getElementModelNode(schemaElement);
        }
        else if(schemaType.equals("group")) {
            if (schemaElement.hasAttribute("ref")) {
                // This is a group reference.  Find and resolve the reference.
                String ref = schemaElement.getAttribute("ref");
                NamespaceQualifiedName refName = new NamespaceQualifiedName(ref,schemaElement);
                // Named groups come from namedGroups, so a reference returns the shared,
                // registered instance.
                singleModelNode = getNamedGroup(refName);
            }
            else {
                // This is a group definition.
                GroupModel node = new GroupModel();
                node.load(schemaElement, this);
                singleModelNode = node;
            }
        }
        else if(schemaType.equals("sequence"))
        {
            singleModelNode = new SequenceModelNode(schemaElement, this);
        }
        else 
        {
            throw new NotImplementedException("Not implemented. " + schemaType);
        }
        return singleModelNode;
    }
    
    ComplexContent getComplexContent(Element schemaElement)
    throws SchemaException
    {
        ComplexContent result = new ComplexContent();
        result.load(schemaElement, this);
        return result;
    }
    
    /**
     * A named complexType that is already registered returns the shared instance from
     * namedComplexTypes. A named complexType that is not registered, or an anonymous one, gets a
     * new model loaded from this element.
     */
    ComplexTypeModel getComplexTypeModelNode(Element schemaElement)
    throws SchemaException
    {
        String schemaType = schemaElement.getLocalName();
        
        if(schemaType.equals("annotation")) {
            return null;
        }

        if(!schemaType.equals("complexType"))
        {
            throw new InternalErrorException(
                "Internal error. Unexpected type: " + schemaType);
        }
        
        final ComplexTypeModel result;
        if (schemaElement.hasAttribute("name")) {
            String prefixedTypeName = schemaElement.getAttribute("name");
            NamespaceQualifiedName typeName = new NamespaceQualifiedName(prefixedTypeName,schemaElement);        
            if (!namedComplexTypes.containsKey(typeName)) {
                result = new ComplexTypeModel();
                result.load(schemaElement,this);
            }
            else {
                result = (ComplexTypeModel)namedComplexTypes.get(typeName);
            }
        }
        else {
            result = new ComplexTypeModel();
            result.load(schemaElement,this);
        }
        return result;
    }

    /**
     * Returns an object with ElementModel Java API.
     */
    ElementModel getElementModelNode(Element schemaElement)
    throws SchemaException
    {
        // A ref returns the shared top-level ElementModel registered in the create pass. An inline
        // declaration gets its own new, loaded model.
        String schemaType = schemaElement.getLocalName();
        
        if(schemaType.equals("annotation")) {
            return null;
        }

        if (schemaType.equals("element")) {
            final ElementModel elementNode;
            if (schemaElement.hasAttribute("ref")) {
                // This is an element reference.  Find and resolve the reference.
                String ref = schemaElement.getAttribute("ref");
                NamespaceQualifiedName refName = new NamespaceQualifiedName(ref,schemaElement);
                elementNode = getNamedElement(refName);
            }
            else {
                // This is an element definition.
                elementNode = new ElementModel();
                elementNode.load(schemaElement, this);
            }
            return elementNode;
        }
        
        throw new InternalErrorException("Internal error. schmeaType must be element.");
    }
    
    /**
     * Same ref-versus-definition rule as in getSingleModelNode, but it returns the GroupModel type
     * and rejects anything that is not a group.
     */
    GroupModel getGroupModelNode(Element schemaElement)
    throws SchemaException
    {
        String schemaType = schemaElement.getLocalName();
        
        if(schemaType.equals("annotation")) {
            return null;
        }
        
        if(schemaType.equals("group")) {
            final GroupModel node;
            if (schemaElement.hasAttribute("ref")) {
                // This is a group reference.  Find and resolve the reference.
                String ref = schemaElement.getAttribute("ref");
                NamespaceQualifiedName refName = new NamespaceQualifiedName(ref,schemaElement);        
                node = getNamedGroup(refName);
            }
            else {
                // This is a group definition.
                node = new GroupModel();
                node.load(schemaElement, this);
            }
            return node;
        }
        
        throw new InternalErrorException("Internal error. schemaType must be group.");
    }
    
    SimpleContentModel getSimpleContent(Element schemaElement)
    throws SchemaException
    {
        SimpleContentModel result = new SimpleContentModel(schemaElement, this);
        return result;
    }
    
    /**
     * Builds an inline simpleType through SimpleTypeFactory and passes a NamedModelFactory over
     * namedSimpleTypes, so the new type can refer to named and built-in types.
     */
    SimpleType getSimpleType(Element schemaElement)
    throws SchemaException
    {
        String schemaType = schemaElement.getLocalName();
        
        if(schemaType.equals("annotation")) {
            return null;
        }

        if(!schemaType.equals("simpleType"))
        {
            throw new InternalErrorException(
                "Internal error. Unexpected type: " + schemaType);
        }
        
        NamedModelFactory simpleTypeFactory = new NamedModelFactory(namedSimpleTypes,null);
        SimpleType result = SimpleTypeFactory.createSimpleType(targetNamespace, schemaElement, simpleTypeFactory);
        return result;
    }
    
    /**
     * An absent minOccurs means 1. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException.
     */
    private int getMinOccurs(Element schemaElement) {
        if (!schemaElement.hasAttribute("minOccurs")) {
            return 1;
        }
        String strValue = schemaElement.getAttribute("minOccurs");
        int value = Integer.parseInt(strValue);
        return value;
    }
    
    /**
     * An absent maxOccurs means 1, and "unbounded" maps to Integer.MAX_VALUE; for example,
     * maxOccurs="unbounded" therefore always selects a MultipleModel.
     */
    private int getMaxOccurs(Element schemaElement) {
        if (!schemaElement.hasAttribute("maxOccurs")) {
            return 1;
        }
        String strValue = schemaElement.getAttribute("maxOccurs");
        if (strValue.equals("unbounded")) {
            return Integer.MAX_VALUE;
        }
        int value = Integer.parseInt(strValue);
        return value;
    }
    
    private void loadDefinitions(Document schemaDoc)
    throws SchemaException
    {
        Element schemaElement = XmlUtils.getRoot(schemaDoc);
        // Every top-level name created below is qualified with this namespace.
        targetNamespace = schemaElement.getAttribute("targetNamespace");
        
        // Load the builtInTypes.
        
        loadBuiltInSimpleTypes();
        
        // Load the types that must be loaded in dependency order.
        
        createNamedSimpleTypes(schemaDoc);
        
        // Load all the other definitions.
        
        createDefinitions(
            schemaDoc,namedAttributeGroups,"xs:attributeGroup",new NodeFactory() {
            // Each factory returns an empty model; schema content is only read in the load pass
            // below, after every name has been registered.
            public Loadable create() { return new AttributeGroupModel(); }
        });

        createDefinitions(
            schemaDoc,namedComplexTypes,"xs:complexType",new NodeFactory() {
            public Loadable create() { return new ComplexTypeModel(); }
        });

        createDefinitions(
            schemaDoc,namedElements,"xs:element",new NodeFactory() {
            public Loadable create() { return new ElementModel(); }
        });
        
        createDefinitions(
            schemaDoc,namedGroups,"xs:group",new NodeFactory() {
            public Loadable create() { return new GroupModel(); }
        });

        // Create the keys and keyrefs after the other definitions.

        createDeepDefinitions(
            schemaDoc,namedKeys,"xs:key",new NodeFactory() {
            public Loadable create() { return new KeyModel(); }
        });

        createDeepDefinitions(
            schemaDoc,namedKeyrefs,"xs:keyref",new NodeFactory() {
            public Loadable create() { return new KeyrefModel(); }
        });

        // Load the definitions in dependency order.

        loadDefinitions(schemaDoc,namedAttributeGroups,"xs:attributeGroup");
        // The load order follows the create order, and by now every name is registered, so
        // references to later definitions resolve to existing instances.
        loadDefinitions(schemaDoc,namedComplexTypes,"xs:complexType");
        loadDefinitions(schemaDoc,namedElements,"xs:element");
        loadDefinitions(schemaDoc,namedGroups,"xs:group");

        // Load the keys after the other definitions.
        loadDeepDefinitions(schemaDoc,namedKeys,"xs:key");
        // Keys and keyrefs are loaded last, after the element and type models they may refer to.
        loadDeepDefinitions(schemaDoc,namedKeyrefs,"xs:keyref");

        // Without any top-level element, no document root could ever be accepted.
        if(namedElements.isEmpty()) {
            throw new InvalidSchemaException("Invalid schema. No roots defined.");
        }
    }

    /**
     * Supplies the empty model instance that the create pass stores under each name.
     */
    private interface NodeFactory {
        Loadable create();
    }
    
    /**
     * Create the top-level definitions of a given type that is an absolute path below /xs:schema.
     */
    private void createDefinitions(
        Document schemaDocument,
        NamedModelMap map,
        String typeName,
        NodeFactory factory)
    throws SchemaException
    {
        // Direct children of the schema root only; for example, typeName "xs:element" gives
        // "/xs:schema/xs:element[@name]", which skips local declarations and ref elements.
        String path = "/xs:schema/" + typeName + "[@name]";
        createDefinitionsPath(schemaDocument,map,path,factory);
    }

    /**
     * Create the definitions of a given type that can be anywhere in the document.
     */
    private void createDeepDefinitions(
        Document schemaDocument,
        NamedModelMap map,
        String typeName,
        NodeFactory factory)
    throws SchemaException
    {
        // The "//" step matches at any depth, so this finds definitions nested inside element
        // declarations.
        String path = "/xs:schema//" + typeName + "[@name]";
        createDefinitionsPath(schemaDocument,map,path,factory);
    }
        
    private void createDefinitionsPath(
        Document schemaDocument,
        NamedModelMap map,
        String path,
        NodeFactory factory)
    throws SchemaException
    {
        try {
            NodeList schemaNodes =
                XmlUtils.selectNodeList(
                    schemaDocument,
                    path,
                    SchemaNamespaceContext.instance);
            int nbNodes = schemaNodes.getLength();
            for(int i=0; i<nbNodes; i++) {
                Element schemaElement = (Element)schemaNodes.item(i);
                String localName = schemaElement.getAttribute("name");
                // Names are qualified with the schema's target namespace, matching the keys that
                // loadDefinitionsPath looks up later.
                NamespaceQualifiedName name = new NamespaceQualifiedName(targetNamespace, localName);
            
                Loadable node = factory.create();
                map.put(name, node);
            }
        }
        catch(XPathExpressionException ex) {
            // The path is built from fixed strings, so an XPath error here is treated as internal.
            throw new InternalErrorException(ex);
        }       
    }
        
    /**
     * Registers shared instances keyed by the XML Schema namespace. Only these sixteen built-in
     * types are present, so a lookup of any other built-in, such as xs:double, finds no entry.
     */
    private void loadBuiltInSimpleTypes()
    throws SchemaException
    {
        String xs = "http://www.w3.org/2001/XMLSchema";
        
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "boolean"), XsBoolean.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "date"), XsDate.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "decimal"), XsDecimal.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "float"), XsFloat.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "int"), XsInt.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "integer"), XsInteger.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "long"), XsLong.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "language"), XsLanguage.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "nonNegativeInteger"), XsNonNegativeInteger.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "nonPositiveInteger"), XsNonPositiveInteger.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "positiveInteger"), XsPositiveInteger.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "short"), XsShort.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "string"), XsString.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "unsignedInt"), XsUnsignedInt.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "NMTOKEN"), XsNMTOKEN.getInstance());
        namedSimpleTypes.put(new NamespaceQualifiedName(xs, "NMTOKENS"), XsNMTOKENS.getInstance());
    }

    /**
     * Wraps the target map and model factory in a NamedModelFactory, which performs the creation.
     */
    private void createNonRecursiveDefinitions(
        Document schemaDocument,
        NamedModelMap map,
        String typeName,
        String targetNamespace,
        NamedModelFactory.ModelFactory factory)
    throws SchemaException
    {
        NamedModelFactory modelFactory = new NamedModelFactory(map, factory);
        modelFactory.createNonRecursiveDefinitions(schemaDocument,typeName,targetNamespace);
    }
    
    private void createNamedSimpleTypes(Document schemaDocument)
    throws SchemaException
    {
        // The factory passes the NamedModelFactory on to SimpleTypeFactory, so a simple type being
        // built can reach the types it depends on.
        NamedModelFactory.ModelFactory modelFactory = new NamedModelFactory.ModelFactory() {        
            public Named create(Element schemaElement, NamedModelFactory namedFactory) throws SchemaException {                
                return SimpleTypeFactory.createSimpleType(targetNamespace, schemaElement, namedFactory);
            }
        };
        createNonRecursiveDefinitions(
            schemaDocument,
            namedSimpleTypes,
            "xs:simpleType",
            targetNamespace,
            modelFactory);
    }
    
    AttributeGroupModel loadAttributeGroupModel(
        NamespaceQualifiedName name,
        Document schemaDocument)
    throws SchemaException
    {
        AttributeGroupModel groupModel =
            (AttributeGroupModel)namedAttributeGroups.get(name);
        if(groupModel==null) {
            throw new InvalidSchemaException("attributeGroup not defined:" + name);
        }
        if( !groupModel.isLoaded() ) {
            String path = "/xs:schema/xs:attributeGroup[@name='" + name.getName() + "']";
            final NodeList schemaNodes;
            try {
                schemaNodes = XmlUtils.selectNodeList(schemaDocument, path, SchemaNamespaceContext.instance);
            } catch (XPathExpressionException e) {
                throw new InternalErrorException(e);
            }
            // Zero matches and duplicate definitions are both reported as schema errors.
            if (schemaNodes.getLength()!=1) {
                throw new InvalidSchemaException("Error retrieving attributeGroup " + name);
            }
            Element schemaElement = (Element)schemaNodes.item(0);
            groupModel.load(schemaElement, this);
        }
        return groupModel;
    }

    /**
     * Same lazy-loading rule as for attribute groups, applied to top-level complexType
     * definitions.
     */
    ComplexTypeModel loadComplexTypeModel(
        NamespaceQualifiedName name,
        Document schemaDocument)
    throws SchemaException
    {
        ComplexTypeModel complexTypeModel =
            (ComplexTypeModel)namedComplexTypes.get(name);
        
        if(complexTypeModel==null) {
            throw new InvalidSchemaException("complex type not defined:" + name);
        }
        
        if( !complexTypeModel.isLoaded() ) {
            String path = "/xs:schema/xs:complexType[@name='" + name.getName() + "']";
            final NodeList schemaNodes;
            try {
                schemaNodes = XmlUtils.selectNodeList(schemaDocument, path, SchemaNamespaceContext.instance);
            } catch (XPathExpressionException e) {
                throw new InternalErrorException(e);
            }
            if (schemaNodes.getLength()!=1) {
                // Zero matches and duplicate definitions are both reported as schema errors.
                throw new InvalidSchemaException("Error retrieving complexType " + name);
            }
            Element schemaElement = (Element)schemaNodes.item(0);
            complexTypeModel.load(schemaElement, this);
        }
        return complexTypeModel;
    }

    private void loadDefinitions(
        Document schemaDocument,
        NamedModelMap map,
        String typeName)
    throws SchemaException
    {
        // Uses the same path as createDefinitions, so every element found here has an entry in the
        // map.
        String path = "/xs:schema/" + typeName + "[@name]";
        loadDefinitionsPath(schemaDocument,map,path);
    }

    private void loadDeepDefinitions(
        Document schemaDocument,
        NamedModelMap map,
        String typeName)
    throws SchemaException
    {
        // Uses the same path as createDeepDefinitions, so keys and keyrefs found here were
        // registered in the create pass.
        String path = "/xs:schema//" + typeName + "[@name]";
        loadDefinitionsPath(schemaDocument,map,path);
    }

    private void loadDefinitionsPath(
        Document schemaDocument,
        NamedModelMap map,
        String path)
    throws SchemaException
    {
        try {
            NodeList schemaNodes =
                XmlUtils.selectNodeList(
                    schemaDocument,
                    path,
                    SchemaNamespaceContext.instance);
            int nbNodes = schemaNodes.getLength();
            for(int i=0; i<nbNodes; i++) {
                Element schemaElement = (Element)schemaNodes.item(i);
                String localName = schemaElement.getAttribute("name");
                NamespaceQualifiedName name = new NamespaceQualifiedName(targetNamespace, localName);
            
                // The entry exists because the create pass used the same path and the same
                // qualified name.
                Loadable node = (Loadable)map.get(name);
                node.load(schemaElement, this);
            }
        }
        catch(XPathExpressionException ex) {
            throw new InternalErrorException(ex);
        }       
    }
    
    /**
     * Read from the schema root before any definition is created.
     */
    private String targetNamespace;
    private NamedModelMap namedAttributeGroups = new NamedModelMap();
    private NamedModelMap namedElements = new NamedModelMap();
    private NamedModelMap namedGroups = new NamedModelMap();
    /**
     * Holds both the built-in types and the schema's named simple types under one key space.
     */
    private NamedModelMap namedSimpleTypes = new NamedModelMap();
    private NamedModelMap namedComplexTypes = new NamedModelMap();
    /**
     * Filled from any depth of the schema, unlike the other maps, which hold top-level names only.
     */
    private NamedModelMap namedKeys = new NamedModelMap();
    private NamedModelMap namedKeyrefs = new NamedModelMap();
}
