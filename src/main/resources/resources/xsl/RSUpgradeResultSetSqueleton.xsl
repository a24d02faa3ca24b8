<?xml version="1.0" encoding="UTF-8"?>
<!--
  2.0 Nov RTM to 2.0 RTM, second step (Upgrade20NovRtmToRtm.getQuerySet): builds from the report
  annotated by RSUpgradeAnnotateLayout.xsl the query skeleton that the query framework's
  IntraBeringUpgrade.doConversionV5 reads:
    <resultSetSkeleton>
      <queries>...</queries>                    the report's queries, copied (2.0 namespace)
      <resultSet name="rsN" refQuery="..." container="list">    one per data container, in
                                                              document order (no namespace)
        <group refDataItem="..."/>   each data item the container groups on (listGroup,
                                     crosstabNodeMember, chartNodeMember, pageGroup), in order
        <item refDataItem="..."/>    each data item the result set uses, once, in order
        <expression>...</expression> each report expression inside the container
      </resultSet>
      <expression>...</expression>   each report variable's expression (any container may use it)
    </resultSetSkeleton>
-->
<xsl:stylesheet version="1.0"
	xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
	xmlns:r="http://developer.norbevia.com/schemas/report/2.0/"
	exclude-result-prefixes="r">

	<xsl:key name="items" match="r:layouts//*[@refDataItem][@_resultSet]" use="@_resultSet"/>
	<xsl:key name="item" match="r:layouts//*[@refDataItem][@_resultSet]" use="concat(@_resultSet, '|', @refDataItem)"/>
	<xsl:key name="group" match="r:layouts//*[self::r:listGroup or self::r:crosstabNodeMember or self::r:chartNodeMember or self::r:pageGroup][@refDataItem][@_resultSet]"
		use="concat(@_resultSet, '|', @refDataItem)"/>

	<xsl:template match="/">
		<resultSetSkeleton>
			<xsl:copy-of select="r:report/r:queries"/>
			<xsl:for-each select="r:report/r:layouts//*[@refQuery][@_resultSet]">
				<xsl:variable name="resultSet" select="string(@_resultSet)"/>
				<resultSet name="{$resultSet}" refQuery="{@refQuery}" container="{local-name()}">
					<xsl:for-each select="key('items', $resultSet)[generate-id() = generate-id(key('group', concat($resultSet, '|', @refDataItem))[1])]">
						<group refDataItem="{@refDataItem}"/>
					</xsl:for-each>
					<xsl:for-each select="key('items', $resultSet)[generate-id() = generate-id(key('item', concat($resultSet, '|', @refDataItem))[1])]">
						<item refDataItem="{@refDataItem}"/>
					</xsl:for-each>
					<xsl:for-each select=".//r:reportExpression">
						<expression>
							<xsl:value-of select="."/>
						</expression>
					</xsl:for-each>
				</resultSet>
			</xsl:for-each>
			<xsl:for-each select="r:report/r:reportVariables//r:reportExpression">
				<expression>
					<xsl:value-of select="."/>
				</expression>
			</xsl:for-each>
		</resultSetSkeleton>
	</xsl:template>

</xsl:stylesheet>
