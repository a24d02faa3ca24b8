<?xml version="1.0" encoding="UTF-8"?>
<!--
  RSUpgrade.xsl: 1.0 report specification to 2.0 (Upgrade10to20.generateV5, through BalticToBeringXsl).

  Input: the 1.0 report after the Java fix-ups, holding
    report/ret                      the converted queries (ret/queries/query, 2.0 namespace),
                                    ret/theMap/queryMap[@ignored,@equiv] for the duplicates dropped
    report/masterDetailInfo         masterDetailData[@masterQueryName,@detailQueryName] with
                                    masterDetailLink and detailFilter children (no namespace)
    report/logIdentifier[@logId]    the session log registered in LogMap: a 1.0 element that has
                                    no 2.0 form is logged there as ignored (a warning that
                                    AddLogMessages makes an upgrade note)
  Output: the 2.0 report. The layouts are rebuilt on the converted queries: a frame refers to the
  2.0 query (the kept one for a dropped duplicate) and keeps its 1.0 query in originalRefQuery;
  crosstab node members keep their 1.0 level in originalRefLevel; frames of a shared query keep
  shareResultSet; a layout keeps its 1.0 query in layoutRefQuery (DanglingDataItemTool, prompt
  pages). The 1.0 querySet is carried as is for SetSortOrder and PropertyListAdjuster.
  These helpers are removed by RSUpgradePostProcessing.xsl. Upgrade notes are carried: the
  upgradeInfo messages and the XMLAttributes markers of the elements converted.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:b="http://developer.norbevia.com/schemas/report/1/"
    xmlns:n="http://developer.norbevia.com/schemas/report/2.0/"
    xmlns="http://developer.norbevia.com/schemas/report/2.0/"
    xmlns:log="xalan://com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.LogMap"
    exclude-result-prefixes="b n log">

  <xsl:output method="xml" encoding="UTF-8" indent="no"/>
  <xsl:strip-space elements="*"/>

  <xsl:key name="biQuery" match="b:querySet/b:BIQuery" use="@name"/>
  <xsl:key name="queryMap" match="*[local-name() = 'ret']//*[local-name() = 'queryMap']" use="@ignored"/>
  <xsl:key name="mdByDetail" match="*[local-name() = 'masterDetailInfo']/*[local-name() = 'masterDetailData']" use="@detailQueryName"/>

  <xsl:variable name="logId" select="number(/b:report/*[local-name() = 'logIdentifier']/@logId)"/>

  <!-- ================================================================ report -->

  <xsl:template match="/">
    <xsl:apply-templates select="b:report"/>
  </xsl:template>

  <xsl:template match="b:report">
    <!-- ret, masterDetailInfo and their content are matched by local name: they are made without a
         namespace, but a transform in between may have put them in the 1.0 namespace -->
    <xsl:variable name="mdInfo" select="*[local-name() = 'masterDetailInfo']"/>
    <report>
      <xsl:attribute name="expressionLocale">
        <xsl:choose>
          <xsl:when test="@xml:lang != ''"><xsl:value-of select="@xml:lang"/></xsl:when>
          <xsl:otherwise>en</xsl:otherwise>
        </xsl:choose>
      </xsl:attribute>
      <xsl:if test="b:modelConnection/@name">
        <modelPath><xsl:value-of select="b:modelConnection/@name"/></modelPath>
      </xsl:if>
      <queries>
        <xsl:apply-templates select="*[local-name() = 'ret']/n:queries/n:query" mode="query"/>
      </queries>
      <layouts>
        <xsl:apply-templates select="b:layoutList/b:layout"/>
      </layouts>
      <xsl:apply-templates select="b:burst"/>
      <xsl:apply-templates select="b:variableList"/>
      <xsl:apply-templates select="b:XMLAttributes" mode="copy"/>
      <xsl:if test="b:upgradeInfo or $mdInfo//*[local-name() = 'upgradeMessage']">
        <upgradeInfo>
          <upgradeMessages>
            <xsl:apply-templates select="b:upgradeInfo/b:upgradeMessages/b:upgradeMessage" mode="copy"/>
            <xsl:apply-templates select="$mdInfo/*[local-name() = 'upgradeInfo']/*[local-name() = 'upgradeMessages']/*[local-name() = 'upgradeMessage']" mode="copy"/>
          </upgradeMessages>
        </upgradeInfo>
      </xsl:if>
      <!-- helper: the 1.0 queries, read by the Java steps that follow -->
      <xsl:copy-of select="b:querySet"/>
      <xsl:apply-templates mode="ignored"
          select="b:*[not(self::b:modelConnection or self::b:querySet or self::b:layoutList or self::b:burst
                      or self::b:variableList or self::b:XMLAttributes or self::b:upgradeInfo
                      or self::b:ret or self::b:masterDetailInfo or self::b:logIdentifier)]
                  | b:layoutList/*[not(self::b:layout)]"/>
    </report>
  </xsl:template>

  <!-- ================================================================ queries -->

  <!-- A converted query, with the detail filters of the master-detail relations it is the detail
       of, and the notes of its BIQuery. -->
  <xsl:template match="n:query" mode="query">
    <xsl:variable name="mdFilters" select="key('mdByDetail', @name)/*[local-name() = 'detailFilter']"/>
    <query>
      <xsl:copy-of select="@*"/>
      <xsl:copy-of select="n:*[not(self::n:detailFilters) and not(self::n:summaryFilters) and not(self::n:XMLAttributes)]"/>
      <xsl:if test="n:detailFilters or $mdFilters">
        <detailFilters>
          <xsl:copy-of select="n:detailFilters/n:*"/>
          <xsl:apply-templates select="$mdFilters" mode="copy"/>
        </detailFilters>
      </xsl:if>
      <xsl:copy-of select="n:summaryFilters"/>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select="n:XMLAttributes/n:XMLAttribute | key('biQuery', @name)/b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </query>
  </xsl:template>

  <!-- ================================================================ layouts -->

  <xsl:template match="b:layout">
    <layout>
      <xsl:copy-of select="@name"/>
      <xsl:if test="@refQuery">
        <xsl:attribute name="layoutRefQuery"><xsl:value-of select="@refQuery"/></xsl:attribute>
      </xsl:if>
      <xsl:apply-templates select="b:promptPages"/>
      <reportPages>
        <xsl:apply-templates select="b:pageSet/b:page | b:page"/>
      </reportPages>
      <xsl:apply-templates mode="ignored"
          select="*[not(self::b:promptPages or self::b:pageSet or self::b:page or self::b:XMLAttributes)]
                  | b:pageSet/*[not(self::b:page or self::b:XMLAttributes)]"/>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select="b:XMLAttributes/b:XMLAttribute | b:pageSet/b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </layout>
  </xsl:template>

  <xsl:template match="b:page">
    <page>
      <xsl:copy-of select="@name"/>
      <xsl:call-template name="queryReference"/>
      <xsl:apply-templates select="b:pageHeader | b:pageBody | b:pageFooter"/>
      <xsl:call-template name="styles"/>
      <xsl:if test="@refQuery">
        <propertyList/>
      </xsl:if>
      <xsl:apply-templates mode="ignored"
          select="*[not(self::b:pageHeader or self::b:pageBody or self::b:pageFooter
                      or self::b:style or self::b:conditionalStyle or self::b:XMLAttributes)]"/>
      <xsl:call-template name="notes"/>
    </page>
  </xsl:template>

  <!-- a page or list header, body or footer: its layout elements as contents, then its styles -->
  <xsl:template match="b:pageHeader | b:pageBody | b:pageFooter
                       | b:listHeader | b:listFooter | b:listPageHeader | b:listPageFooter">
    <xsl:element name="{local-name()}">
      <contents>
        <xsl:apply-templates select="*" mode="content"/>
      </contents>
      <xsl:call-template name="styles"/>
      <xsl:call-template name="notes"/>
    </xsl:element>
  </xsl:template>

  <!-- refQuery of a frame: the 2.0 query it runs on, its 1.0 query and its result set sharing -->
  <xsl:template name="queryReference">
    <xsl:if test="@refQuery">
      <xsl:attribute name="refQuery">
        <xsl:call-template name="v5QueryName">
          <xsl:with-param name="name" select="@refQuery"/>
        </xsl:call-template>
      </xsl:attribute>
      <xsl:attribute name="originalRefQuery"><xsl:value-of select="@refQuery"/></xsl:attribute>
      <xsl:if test="@shareResultSet = 'true'">
        <xsl:attribute name="shareResultSet">true</xsl:attribute>
      </xsl:if>
    </xsl:if>
  </xsl:template>

  <xsl:template name="v5QueryName">
    <xsl:param name="name"/>
    <xsl:variable name="mapping" select="key('queryMap', $name)"/>
    <xsl:choose>
      <xsl:when test="$mapping"><xsl:value-of select="$mapping[1]/@equiv"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="$name"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- the masterDetailLinks of a frame that is the detail of its enclosing frame -->
  <xsl:template name="masterDetailLinks">
    <xsl:variable name="master" select="ancestor::*[@refQuery][1]/@refQuery"/>
    <xsl:variable name="data" select="key('mdByDetail', @refQuery)[@masterQueryName = $master]"/>
    <xsl:if test="$master and $data">
      <masterDetailLinks>
        <xsl:apply-templates select="$data/*[local-name() = 'masterDetailLink']" mode="copy"/>
        <xsl:call-template name="notes">
          <xsl:with-param name="markers" select="$data/*[local-name() = 'XMLAttributes']/*[local-name() = 'XMLAttribute']"/>
        </xsl:call-template>
      </masterDetailLinks>
    </xsl:if>
  </xsl:template>

  <!-- the cube of a 1.0 query, its own or the one its cubeReference names -->
  <xsl:template name="cubeItems">
    <xsl:param name="biQuery"/>
    <xsl:variable name="cube" select="$biQuery/b:cube | key('biQuery', $biQuery/b:cubeReference/@refQuery)/b:cube"/>
    <xsl:for-each select="$cube/b:factList/b:item | $cube/b:factList/b:dataItem
                          | $cube/b:dimension/b:level/b:item | $cube/b:dimension/b:level/b:dataItem">
      <sortItem>
        <xsl:attribute name="refDataItem">
          <xsl:call-template name="itemName"/>
        </xsl:attribute>
      </sortItem>
    </xsl:for-each>
  </xsl:template>

  <!-- name of the 2.0 data item made from a 1.0 cube item -->
  <xsl:template name="itemName">
    <xsl:choose>
      <xsl:when test="self::b:dataItem"><xsl:value-of select="@name"/></xsl:when>
      <xsl:when test="@alias"><xsl:value-of select="@alias"/></xsl:when>
      <xsl:otherwise><xsl:value-of select="@refItem"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- ======================================================== list -->

  <!-- The list sorts on the items of its query's cube; SetSortOrder gives each its order from the
       1.0 query and drops those that were not sorted. The header and footer of the whole list are
       those of its overall group. -->
  <xsl:template match="b:list">
    <list>
      <xsl:copy-of select="@name"/>
      <xsl:call-template name="queryReference"/>
      <listColumns>
        <xsl:apply-templates select="b:listColumn"/>
      </listColumns>
      <xsl:apply-templates select="b:listGroups | b:listPageHeader | b:listPageFooter"/>
      <xsl:if test="b:listHeader or b:listFooter">
        <listOverallGroup>
          <xsl:apply-templates select="b:listHeader | b:listFooter"/>
        </listOverallGroup>
      </xsl:if>
      <xsl:variable name="biQuery" select="key('biQuery', @refQuery)"/>
      <xsl:variable name="cube" select="$biQuery/b:cube | key('biQuery', $biQuery/b:cubeReference/@refQuery)/b:cube"/>
      <xsl:if test="$cube/b:factList/* or $cube/b:dimension/b:level/*">
        <sortList>
          <xsl:call-template name="cubeItems">
            <xsl:with-param name="biQuery" select="$biQuery"/>
          </xsl:call-template>
        </sortList>
      </xsl:if>
      <xsl:call-template name="styles"/>
      <propertyList/>
      <xsl:call-template name="masterDetailLinks"/>
      <xsl:apply-templates mode="ignored"
          select="*[not(self::b:listColumn or self::b:listGroups or self::b:listHeader or self::b:listFooter
                      or self::b:listPageHeader or self::b:listPageFooter
                      or self::b:style or self::b:conditionalStyle or self::b:XMLAttributes)]"/>
      <xsl:call-template name="notes"/>
    </list>
  </xsl:template>

  <xsl:template match="b:listColumn">
    <listColumn>
      <listColumnTitle>
        <contents>
          <xsl:choose>
            <xsl:when test="b:listColumnTitle">
              <xsl:apply-templates select="b:listColumnTitle/*" mode="content"/>
            </xsl:when>
            <xsl:otherwise>
              <!-- no title: the label of the data item the body shows -->
              <xsl:for-each select="b:listColumnBody/b:textItem[1]">
                <xsl:variable name="name">
                  <xsl:call-template name="simpleName">
                    <xsl:with-param name="expression" select="normalize-space(b:expression)"/>
                  </xsl:call-template>
                </xsl:variable>
                <xsl:if test="$name != ''">
                  <textItem><dataSource><dataItemLabel refDataItem="{$name}"/></dataSource></textItem>
                </xsl:if>
              </xsl:for-each>
            </xsl:otherwise>
          </xsl:choose>
        </contents>
        <xsl:for-each select="b:listColumnTitle">
          <xsl:call-template name="styles"/>
          <xsl:call-template name="notes"/>
        </xsl:for-each>
      </listColumnTitle>
      <listColumnBody>
        <contents>
          <xsl:apply-templates select="b:listColumnBody/*" mode="content"/>
        </contents>
        <xsl:for-each select="b:listColumnBody">
          <xsl:call-template name="styles"/>
          <xsl:call-template name="notes"/>
        </xsl:for-each>
      </listColumnBody>
      <xsl:call-template name="styles"/>
      <xsl:apply-templates mode="ignored"
          select="*[not(self::b:listColumnTitle or self::b:listColumnBody
                      or self::b:style or self::b:conditionalStyle or self::b:XMLAttributes)]"/>
      <xsl:call-template name="notes"/>
    </listColumn>
  </xsl:template>

  <!-- ======================================================== crosstab -->

  <!-- The crosstab is built on its query: the levels of the summary's row and column edges (else
       of the cube's first and second dimensions) become nested nodes, the first fact the default
       measure. -->
  <xsl:template match="b:crosstab">
    <xsl:variable name="biQuery" select="key('biQuery', @refQuery)"/>
    <xsl:variable name="cube" select="$biQuery/b:cube | key('biQuery', $biQuery/b:cubeReference/@refQuery)/b:cube"/>
    <crosstab>
      <xsl:copy-of select="@name"/>
      <xsl:call-template name="queryReference"/>
      <crosstabCorner><contents/></crosstabCorner>
      <crosstabFactCell>
        <contents><textItem><dataSource><cellValue/></dataSource></textItem></contents>
      </crosstabFactCell>
      <crosstabRows>
        <xsl:choose>
          <xsl:when test="$biQuery/b:summary/b:rowEdge/b:level">
            <xsl:apply-templates select="$biQuery/b:summary/b:rowEdge/b:level[1]" mode="node"/>
          </xsl:when>
          <xsl:otherwise>
            <xsl:apply-templates select="$cube/b:dimension[1]/b:level[1]" mode="node"/>
          </xsl:otherwise>
        </xsl:choose>
      </crosstabRows>
      <crosstabColumns>
        <xsl:choose>
          <xsl:when test="$biQuery/b:summary/b:columnEdge/b:level">
            <xsl:apply-templates select="$biQuery/b:summary/b:columnEdge/b:level[1]" mode="node"/>
          </xsl:when>
          <xsl:otherwise>
            <xsl:apply-templates select="$cube/b:dimension[2]/b:level[1]" mode="node"/>
          </xsl:otherwise>
        </xsl:choose>
      </crosstabColumns>
      <xsl:for-each select="($cube/b:factList/b:item | $cube/b:factList/b:dataItem)[1]">
        <defaultMeasure>
          <xsl:attribute name="refDataItem"><xsl:call-template name="itemName"/></xsl:attribute>
        </defaultMeasure>
      </xsl:for-each>
      <xsl:call-template name="styles"/>
      <xsl:call-template name="masterDetailLinks"/>
      <xsl:apply-templates mode="ignored"
          select="*[not(self::b:style or self::b:conditionalStyle or self::b:XMLAttributes)]"/>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select=".//b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </crosstab>
  </xsl:template>

  <!-- one crosstab node per level; the next level of the edge is nested in it -->
  <xsl:template match="b:level" mode="node">
    <xsl:variable name="item" select="(b:item | b:dataItem)[1]"/>
    <crosstabNode>
      <crosstabNodeMembers>
        <crosstabNodeMember>
          <xsl:attribute name="refDataItem">
            <xsl:choose>
              <xsl:when test="$item/self::b:dataItem"><xsl:value-of select="$item/@name"/></xsl:when>
              <xsl:when test="parent::b:dimension and $item/@alias"><xsl:value-of select="$item/@alias"/></xsl:when>
              <xsl:otherwise><xsl:value-of select="$item/@refItem"/></xsl:otherwise>
            </xsl:choose>
          </xsl:attribute>
          <xsl:if test="@refLevel">
            <xsl:attribute name="originalRefLevel"><xsl:value-of select="@refLevel"/></xsl:attribute>
          </xsl:if>
          <contents><textItem><dataSource><memberCaption/></dataSource></textItem></contents>
          <propertyList/>
        </crosstabNodeMember>
      </crosstabNodeMembers>
      <xsl:if test="following-sibling::b:level">
        <crosstabNestedNodes>
          <xsl:apply-templates select="following-sibling::b:level[1]" mode="node"/>
        </crosstabNestedNodes>
      </xsl:if>
    </crosstabNode>
  </xsl:template>

  <!-- ======================================================== charts -->

  <!-- A chart, or a line outside a chart, is a combination chart on its query. Each of its lines
       is a line of the combination with a chart node per chart member, on the data item that the
       member names (refItem, else its expression). -->
  <xsl:template match="b:chart | b:line">
    <combinationChart>
      <xsl:copy-of select="@name"/>
      <xsl:call-template name="queryReference"/>
      <combinationChartTypes>
        <xsl:apply-templates select="self::b:line | b:line" mode="chartType"/>
      </combinationChartTypes>
      <xsl:call-template name="chartStyles"/>
      <xsl:call-template name="masterDetailLinks"/>
      <xsl:call-template name="notes"/>
    </combinationChart>
  </xsl:template>

  <xsl:template match="b:line" mode="chartType">
    <line>
      <xsl:if test="parent::b:chart">
        <xsl:copy-of select="@name"/>
        <xsl:call-template name="queryReference"/>
      </xsl:if>
      <chartNodes>
        <xsl:for-each select="b:chartMember">
          <xsl:variable name="name">
            <xsl:choose>
              <xsl:when test="@refItem"><xsl:value-of select="@refItem"/></xsl:when>
              <xsl:otherwise>
                <xsl:call-template name="simpleName">
                  <xsl:with-param name="expression" select="normalize-space(b:expression)"/>
                </xsl:call-template>
              </xsl:otherwise>
            </xsl:choose>
          </xsl:variable>
          <xsl:choose>
            <xsl:when test="$name != ''">
              <chartNode>
                <chartNodeMembers>
                  <chartNodeMember refDataItem="{$name}">
                    <xsl:call-template name="notes"/>
                  </chartNodeMember>
                </chartNodeMembers>
              </chartNode>
            </xsl:when>
            <xsl:otherwise>
              <xsl:apply-templates select="." mode="ignored"/>
            </xsl:otherwise>
          </xsl:choose>
        </xsl:for-each>
      </chartNodes>
      <xsl:if test="parent::b:chart">
        <xsl:call-template name="chartStyles"/>
        <xsl:call-template name="notes"/>
      </xsl:if>
    </line>
  </xsl:template>

  <!-- the styles of a chart or line, its chartWidth and chartHeight (0: not set) added to its CSS;
       the children other than the lines of a chart and the members of a line are ignored -->
  <xsl:template name="chartStyles">
    <xsl:variable name="size">
      <xsl:if test="@chartWidth &gt; 0">width:<xsl:value-of select="@chartWidth"/>px</xsl:if>
      <xsl:if test="@chartWidth &gt; 0 and @chartHeight &gt; 0">;</xsl:if>
      <xsl:if test="@chartHeight &gt; 0">height:<xsl:value-of select="@chartHeight"/>px</xsl:if>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="$size != ''">
        <xsl:variable name="css" select="normalize-space(b:style/b:CSS/@value)"/>
        <style>
          <xsl:copy-of select="b:style/@*"/>
          <CSS>
            <xsl:attribute name="value">
              <xsl:value-of select="$css"/>
              <xsl:if test="$css != '' and substring($css, string-length($css)) != ';'">;</xsl:if>
              <xsl:value-of select="$size"/>
            </xsl:attribute>
          </CSS>
          <xsl:apply-templates select="b:style/node()[not(self::b:CSS)]" mode="copy"/>
        </style>
        <xsl:call-template name="conditionalStyles"/>
      </xsl:when>
      <xsl:otherwise>
        <xsl:call-template name="styles"/>
      </xsl:otherwise>
    </xsl:choose>
    <xsl:apply-templates mode="ignored"
        select="*[not(self::b:line and parent::b:chart or self::b:chartMember and parent::b:line
                    or self::b:style or self::b:conditionalStyle or self::b:XMLAttributes)]"/>
  </xsl:template>

  <!-- ======================================================== text, blocks -->

  <!-- The text item shows its expression, else its text. A text item on a variable shows, for each
       value of the variable, the text or expression of that value instead. -->
  <xsl:template match="b:textItem">
    <xsl:variable name="default"
        select="(b:expression | b:text[not(../b:expression[not(@refVariableValue)])])[not(@refVariableValue)][1]"/>
    <textItem>
      <dataSource>
        <xsl:apply-templates select="$default" mode="dataSource"/>
        <xsl:if test="not($default)">
          <staticValue/>
        </xsl:if>
      </dataSource>
      <xsl:if test="@refVariable">
        <conditionalDataSources refVariable="{@refVariable}">
          <xsl:for-each select="(b:expression | b:text)[@refVariableValue]">
            <conditionalDataSource refVariableValue="{@refVariableValue}">
              <xsl:apply-templates select="." mode="dataSource"/>
            </conditionalDataSource>
          </xsl:for-each>
        </conditionalDataSources>
      </xsl:if>
      <xsl:call-template name="styles"/>
      <xsl:apply-templates mode="ignored"
          select="*[not(self::b:expression or self::b:text
                      or self::b:style or self::b:conditionalStyle or self::b:XMLAttributes)]"/>
      <xsl:call-template name="notes">
        <xsl:with-param name="markers" select=".//b:XMLAttributes/b:XMLAttribute"/>
      </xsl:call-template>
    </textItem>
  </xsl:template>

  <!-- an expression shows the data item it names, else it is a report expression -->
  <xsl:template match="b:expression" mode="dataSource">
    <xsl:variable name="name">
      <xsl:call-template name="simpleName">
        <xsl:with-param name="expression" select="normalize-space(.)"/>
      </xsl:call-template>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="$name != ''">
        <dataItemValue refDataItem="{$name}"/>
      </xsl:when>
      <xsl:otherwise>
        <reportExpression><xsl:value-of select="."/></reportExpression>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="b:text" mode="dataSource">
    <staticValue><xsl:value-of select="."/></staticValue>
  </xsl:template>

  <!-- "[name]", or "[query].[name]" with the 1.0 or 2.0 query of the enclosing frame, gives name;
       anything else (other queries, calculations) gives '' -->
  <xsl:template name="simpleName">
    <xsl:param name="expression"/>
    <xsl:variable name="frameQuery" select="ancestor::*[@refQuery][1]/@refQuery"/>
    <xsl:variable name="v5Query">
      <xsl:call-template name="v5QueryName">
        <xsl:with-param name="name" select="$frameQuery"/>
      </xsl:call-template>
    </xsl:variable>
    <xsl:variable name="unqualified">
      <xsl:choose>
        <xsl:when test="$frameQuery and starts-with($expression, concat('[', $frameQuery, '].['))">
          <xsl:value-of select="substring-after($expression, concat('[', $frameQuery, '].'))"/>
        </xsl:when>
        <xsl:when test="$frameQuery and starts-with($expression, concat('[', $v5Query, '].['))">
          <xsl:value-of select="substring-after($expression, concat('[', $v5Query, '].'))"/>
        </xsl:when>
        <xsl:otherwise><xsl:value-of select="$expression"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:variable name="inner" select="substring($unqualified, 2, string-length($unqualified) - 2)"/>
    <xsl:if test="starts-with($unqualified, '[') and substring($unqualified, string-length($unqualified)) = ']'
                  and not(contains($inner, '[')) and not(contains($inner, ']')) and $inner != ''">
      <xsl:value-of select="$inner"/>
    </xsl:if>
  </xsl:template>

  <xsl:template match="b:block">
    <block>
      <contents>
        <xsl:apply-templates select="*" mode="content"/>
      </contents>
      <xsl:call-template name="styles"/>
      <xsl:call-template name="notes"/>
    </block>
  </xsl:template>

  <!-- other layout elements keep their form in the 2.0 namespace, their content converted; a
       prompt control on a query gets a property list for the items of that query
       (PropertyListAdjuster) -->
  <xsl:template match="b:*">
    <xsl:element name="{local-name()}">
      <xsl:copy-of select="@*[not(name() = 'refQuery') and not(name() = 'shareResultSet')]"/>
      <xsl:call-template name="queryReference"/>
      <xsl:apply-templates select="node()[not(self::b:conditionalStyle)]"/>
      <xsl:call-template name="conditionalStyles"/>
      <xsl:if test="@refQuery and (self::b:selectValue or self::b:selectWithSearch)">
        <propertyList/>
      </xsl:if>
    </xsl:element>
  </xsl:template>

  <!-- the children that are layout elements: styles and notes are not content -->
  <xsl:template match="*" mode="content">
    <xsl:apply-templates select="."/>
  </xsl:template>

  <xsl:template match="b:style | b:conditionalStyle | b:XMLAttributes" mode="content"/>

  <xsl:template match="b:XMLAttributes | b:style">
    <xsl:apply-templates select="." mode="copy"/>
  </xsl:template>

  <xsl:template match="comment()">
    <xsl:copy/>
  </xsl:template>

  <!-- ======================================================== variables -->

  <xsl:template match="b:variableList">
    <reportVariables>
      <xsl:for-each select="b:variable">
        <reportVariable>
          <xsl:copy-of select="@name | @type"/>
          <reportExpression><xsl:value-of select="b:expression"/></reportExpression>
          <xsl:if test="b:variableValueList/*">
            <variableValues>
              <xsl:for-each select="b:variableValueList/*[not(self::b:XMLAttributes)]">
                <variableValue value="{normalize-space(@value | text())}"/>
              </xsl:for-each>
            </variableValues>
          </xsl:if>
          <xsl:call-template name="notes">
            <xsl:with-param name="markers" select=".//b:XMLAttributes/b:XMLAttribute"/>
          </xsl:call-template>
          <xsl:apply-templates mode="ignored"
              select="*[not(self::b:expression or self::b:variableValueList or self::b:XMLAttributes)]"/>
        </reportVariable>
      </xsl:for-each>
      <xsl:apply-templates select="*[not(self::b:variable)]" mode="ignored"/>
    </reportVariables>
  </xsl:template>

  <!-- ======================================================== burst -->

  <!-- The burst runs on the query of its first key or recipient. Each key is a burst group on its
       item (the first key item of its level when it names none), sorted as the 1.0 query sorted
       that item (SetSortOrder); each recipient is a burst recipient. A key or recipient on another
       query makes the burst specification invalid and is left out. -->
  <xsl:template match="b:burst">
    <xsl:variable name="query" select="(b:key | b:recipient)[1]/@refQuery"/>
    <burst>
      <xsl:for-each select="(b:key | b:recipient)[1]">
        <xsl:call-template name="queryReference"/>
      </xsl:for-each>
      <xsl:if test="b:key[@refQuery = $query]">
        <burstGroups>
          <xsl:apply-templates select="b:key[@refQuery = $query]"/>
        </burstGroups>
      </xsl:if>
      <xsl:for-each select="b:recipient[@refQuery = $query]">
        <burstRecipient refDataItem="{@refItem}" type="{@type}">
          <xsl:call-template name="notes"/>
        </burstRecipient>
      </xsl:for-each>
      <xsl:if test="(b:key | b:recipient)[@refQuery != $query]">
        <xsl:value-of select="log:logWarning0Void($logId, 'RSU_SPC_INVALID_BURST_SPECIFICATION')"/>
      </xsl:if>
      <xsl:apply-templates select="*[not(self::b:key or self::b:recipient or self::b:XMLAttributes)]" mode="ignored"/>
      <xsl:call-template name="notes"/>
    </burst>
  </xsl:template>

  <xsl:template match="b:burst/b:key">
    <xsl:variable name="biQuery" select="key('biQuery', @refQuery)"/>
    <xsl:variable name="cube" select="$biQuery/b:cube | key('biQuery', $biQuery/b:cubeReference/@refQuery)/b:cube"/>
    <xsl:variable name="level" select="$cube/b:dimension/b:level[@name = current()/@refLevel]"/>
    <xsl:variable name="item" select="($level/b:item[@refItem = current()/@refItem]
                                       | $level/*[self::b:item or self::b:dataItem][@key = 'true'][not(current()/@refItem)])[1]"/>
    <xsl:variable name="name">
      <xsl:choose>
        <xsl:when test="$item">
          <xsl:for-each select="$item">
            <xsl:call-template name="itemName"/>
          </xsl:for-each>
        </xsl:when>
        <xsl:otherwise><xsl:value-of select="@refItem"/></xsl:otherwise>
      </xsl:choose>
    </xsl:variable>
    <xsl:choose>
      <xsl:when test="$name != ''">
        <burstGroup refDataItem="{$name}">
          <!-- only an item of the cube has a sort order in the 1.0 query -->
          <xsl:if test="$item">
            <sortList>
              <sortItem refDataItem="{$name}"/>
            </sortList>
          </xsl:if>
          <xsl:call-template name="notes"/>
        </burstGroup>
      </xsl:when>
      <xsl:otherwise>
        <xsl:value-of select="log:logWarning2Void($logId, 'RSU_SPC_LEVEL_KEYITEM_MISSING', 'burst', string(@refLevel))"/>
      </xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <!-- ======================================================== styles -->

  <!-- the style of the current element, then its conditional styles -->
  <xsl:template name="styles">
    <xsl:apply-templates select="b:style" mode="copy"/>
    <xsl:call-template name="conditionalStyles"/>
  </xsl:template>

  <!-- Each conditionalStyle of the current element is a conditionalStyleCases on its variable,
       with a conditionalStyle per value holding the style of that value; the first style without
       a value is the conditionalStyleDefault. -->
  <xsl:template name="conditionalStyles">
    <xsl:if test="b:conditionalStyle">
      <conditionalStyles>
        <xsl:for-each select="b:conditionalStyle">
          <conditionalStyleCases refVariable="{@refVariable}">
            <xsl:for-each select="b:style[@refVariableValue]">
              <conditionalStyle>
                <xsl:copy-of select="@*"/>
                <xsl:apply-templates select="node()" mode="copy"/>
              </conditionalStyle>
            </xsl:for-each>
          </conditionalStyleCases>
        </xsl:for-each>
        <xsl:for-each select="(b:conditionalStyle/b:style[not(@refVariableValue)])[1]">
          <conditionalStyleDefault>
            <xsl:copy-of select="@*"/>
            <xsl:apply-templates select="node()" mode="copy"/>
          </conditionalStyleDefault>
        </xsl:for-each>
      </conditionalStyles>
      <xsl:apply-templates mode="ignored"
          select="b:conditionalStyle/*[not(self::b:style or self::b:XMLAttributes)]
                  | (b:conditionalStyle/b:style[not(@refVariableValue)])[position() &gt; 1]"/>
    </xsl:if>
  </xsl:template>

  <!-- ======================================================== notes and plain copies -->

  <!-- an element that has no 2.0 form where it is: logged as ignored -->
  <xsl:template match="*" mode="ignored">
    <xsl:value-of select="log:logWarning2Void($logId, 'RSU_SPC_EXTRA_ELEMENTS_IGNORED', local-name(), local-name(..))"/>
  </xsl:template>

  <!-- the note markers of the current element, as a 2.0 XMLAttributes -->
  <xsl:template name="notes">
    <xsl:param name="markers" select="b:XMLAttributes/b:XMLAttribute"/>
    <xsl:if test="$markers">
      <XMLAttributes>
        <xsl:apply-templates select="$markers" mode="copy"/>
      </XMLAttributes>
    </xsl:if>
  </xsl:template>

  <!-- an element of the 1.0 namespace or of no namespace, renamed into the 2.0 namespace -->
  <xsl:template match="*" mode="copy">
    <xsl:element name="{local-name()}">
      <xsl:copy-of select="@*[not(name() = 'refQuery') and not(name() = 'shareResultSet')]"/>
      <xsl:call-template name="queryReference"/>
      <xsl:apply-templates select="node()" mode="copy"/>
    </xsl:element>
  </xsl:template>

  <xsl:template match="text() | comment()" mode="copy">
    <xsl:copy/>
  </xsl:template>

</xsl:stylesheet>
